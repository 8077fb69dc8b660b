/*
 * An immutable record of one matched highlight range inside a block, with its style and note id.
 */
package unnamed;

/**
 * A note highlight found inside a displayed block: its character range in the block, colour,
 * line type, the note's id, and whether the match reaches the end of the noted selection
 * (isPoint, where the note marker is drawn).
 */
public final class HighlightMatch {
    public final int start;
    public final int end;
    public final int color;
    public final long lineType;
    public final String noteId;
    public final boolean isPoint;

    public HighlightMatch(int start, int end, int color, long lineType, String noteId, boolean isPoint) {
        // All six values are stored as given, without range checks between start and end.
        this.start = start;
        this.end = end;
        this.color = color;
        this.lineType = lineType;
        this.noteId = noteId;
        this.isPoint = isPoint;
    }
}
