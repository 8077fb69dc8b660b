/*
 * Plain holder of one drawn note's values, all set once in the constructor; it has no equals, so
 * two spans compare by identity.
 */
package unnamed;

/**
 * A note drawn over a paragraph: its range (start..end), line type (0 wave, 1 line, 2 highlight,
 * 3 filled), ARGB color, note text, whether it is hidden (deleted) and whether it has an end marker.
 */
public final class NoteSpan {
    /**
     * start and end are offsets into the paragraph; nothing here checks that start is not after
     * end.
     */
    public final int start;
    public final int end;
    public final long type;
    public final int color;
    public final String text;
    public final boolean hidden;
    public final boolean hasEndMarker;

    public NoteSpan(int start, int end, long type, int color, String text, boolean hidden, boolean hasEndMarker) {
        this.start = start;
        this.end = end;
        this.type = type;
        this.color = color;
        this.text = text;
        this.hidden = hidden;
        this.hasEndMarker = hasEndMarker;
    }
}
