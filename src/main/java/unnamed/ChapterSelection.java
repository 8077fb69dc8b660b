/*
 * Adds a way to get the paired book as a BookManifest, which the chapter cache and the filter
 * need.
 */
package unnamed;

/**
 * The reader's loaded chapter: the book it belongs to and the chapter content (the chapter state
 * that ChapterCacheSync sets after saving a chapter and that the menu, replace and long-press
 * handlers read). The fields are ChapterSelected's, the reader menu's name for it.
 */
public class ChapterSelection extends ChapterSelected {
    public ChapterSelection(BookSource book, TxtChapterContent chapter) {
        super(book, chapter);
    }

    /** The book as the chapter cache writes it (BookManifest is the same parsed book). */
    public final BookManifest manifest() {
        BookSource book = this.book;
        if (book instanceof BookManifest) {
            return (BookManifest) book;
        }
        // Any other BookSource is copied field by field into a new BookManifest, while a
        // BookManifest comes back as the same instance.
        return new BookManifest(book.title, book.sourcePath, book.length, book.lastModified, book.chapters);
    }
}
