/*
 * Holds a chapter index and a paragraph index, both fixed at construction and not range-checked
 * here.
 */
package unnamed;

/** A scroll to a chapter's paragraph that the reader has yet to carry out. */
public final class PendingChapterScroll {
    public final int chapterIndex;
    public final int paragraphIndex;

    public PendingChapterScroll(int chapterIndex, int paragraphIndex) {
        this.chapterIndex = chapterIndex;
        this.paragraphIndex = paragraphIndex;
    }
}
