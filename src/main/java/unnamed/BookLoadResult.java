/*
 * Adds no fields or behaviour; the constructor passes all four values straight to BookResult.
 */
package unnamed;

/**
 * Another name for BookResult (a book opened for reading), as ComposeLambda's reader content
 * receives it. Thin subclass.
 */
public final class BookLoadResult extends BookResult {
    public BookLoadResult(Book book, BookSource source, TxtChapterContent content, boolean cached) {
        super(book, source, content, cached);
    }
}
