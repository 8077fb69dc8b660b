/*
 * Immutable triple of ints set once in the constructor, which stores them as given without range
 * checks.
 */
package unnamed;

/** A scroll position stored for a book: chapter, paragraph and pixel offset, each at least 0. */
public final class SavedPosition {
    public final int chapter;
    public final int paragraph;
    public final int offset;

    public SavedPosition(int chapter, int paragraph, int offset) {
        this.chapter = chapter;
        this.paragraph = paragraph;
        this.offset = offset;
    }
}
