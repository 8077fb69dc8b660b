/*
 * An immutable value set once in the constructor. The second trio of fields is assigned from the
 * first, so each alias always refers to the same object or flag as its partner.
 */
package unnamed;

/**
 * A book opened for reading: the book, its parsed source and the chapter to show first.
 * cached is true when only that first chapter was read straight from the file (the quick-open
 * path) and the full parse still has to run; the reader then keeps its loading flags down until
 * the full source arrives. manifest, chapter and partial are the same values.
 */
public class BookResult {
    public final Book book;
    public final BookSource source;
    public final TxtChapterContent content;
    public final boolean cached;
    public final BookSource manifest;
    public final TxtChapterContent chapter;
    public final boolean partial;

    public BookResult(Book book, BookSource source, TxtChapterContent content, boolean cached) {
        this.book = book;
        this.source = source;
        this.content = content;
        this.cached = cached;
        // manifest, chapter and partial are copies of the three references above, not separate
        // values.
        this.manifest = source;
        this.chapter = content;
        this.partial = cached;
    }
}
