/*
 * Immutable and without equals, so two locations naming the same place are still different
 * objects.
 */
package unnamed;

/** Where the scroll reader stands: the list item's key, its chapter and paragraph, and the pixel offset into it. */
public final class ChapterLocation {
    public final String key;
    public final int chapterIndex;
    public final int paragraphIndex;
    public final int offset;

    public ChapterLocation(String key, int chapterIndex, int paragraphIndex, int offset) {
        this.key = key;
        this.chapterIndex = chapterIndex;
        this.paragraphIndex = paragraphIndex;
        this.offset = offset;
    }
}
