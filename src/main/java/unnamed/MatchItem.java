/*
 * A plain immutable record; nothing checks that start is before end or that chapterIndex names a
 * real chapter.
 */
package unnamed;

/** One match of a search: the chapter it is in, its range in the chapter text and the excerpt shown. */
public final class MatchItem {
    public final int chapterIndex;
    public final int start;
    public final int end;
    public final String excerpt;

    public MatchItem(int chapterIndex, int start, int end, String excerpt) {
        this.chapterIndex = chapterIndex;
        this.start = start;
        this.end = end;
        this.excerpt = excerpt;
    }
}
