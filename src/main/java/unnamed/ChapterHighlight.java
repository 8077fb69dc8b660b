/*
 * Holds data only and has no equals of its own, so two highlights of the same range are still
 * different objects.
 */
package unnamed;

/** A highlight shown in a chapter (a search hit): the chapter, paragraph and the character range in it. */
public final class ChapterHighlight {
    public final int chapterIndex;
    public final int paragraphIndex;
    public final int start;
    public final int end;

    public ChapterHighlight(int chapterIndex, int paragraphIndex, int start, int end) {
        this.chapterIndex = chapterIndex;
        this.paragraphIndex = paragraphIndex;
        this.start = start;
        this.end = end;
    }
}
