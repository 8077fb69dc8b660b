/*
 * An immutable pair of a book and one of its chapter contents. Both fields are set only by the
 * constructor, and nothing here rejects null for either.
 */
package unnamed;

/**
 * A loaded chapter of the reader (the book and its chapter content), under the name the reader
 * menu checks the chapter state by. ChapterSelection, the state the chapter code sets, extends it
 *, so every loaded chapter is a ChapterSelected.
 */
public class ChapterSelected {
    public final BookSource book;
    public final TxtChapterContent chapter;

    public ChapterSelected(BookSource book, TxtChapterContent chapter) {
        this.book = book;
        this.chapter = chapter;
    }
}
