/*
 * An immutable value of id, chapter index and text, whose key always equals its id. Equality
 * compares all three fields.
 */
package unnamed;

/** A laid-out block of the scrolling reader: its id (also key), chapter and text. */
public final class LineInfo {
    public final String id;
    public final String key;
    public final int chapterIndex;
    public final String text;

    public LineInfo(String id, int chapterIndex, String text) {
        this.id = id;
        this.key = id;
        this.chapterIndex = chapterIndex;
        this.text = text;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LineInfo && ((LineInfo) o).id.equals(id) && ((LineInfo) o).chapterIndex == chapterIndex && EqualityUtils.areEqual(text, ((LineInfo) o).text);
    }

    @Override
    public int hashCode() {
        // The hash leaves out the text. Equal objects still hash alike because they share id and
        // chapter.
        return id.hashCode() * 31 + chapterIndex;
    }
}
