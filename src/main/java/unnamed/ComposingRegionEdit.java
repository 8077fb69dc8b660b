/*
 * Always ends any current composition first. Both bounds are then clamped into the range 0 to
 * length and ordered. For example, with text of length 5, start 8 and end 2 give the composing
 * region 2..5.
 */
package unnamed;

/**
 * Marks start..end (either order, clamped to the text) as the composing region; an empty range
 * only ends the current composition.
 */
public final class ComposingRegionEdit implements TextEditOp {
    public final int start;
    public final int end;

    public ComposingRegionEdit(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public void applyTo(EditBuffer buffer) {
        // Runs before the range check, so even an empty or reversed range drops the old region.
        buffer.commitComposition();
        int from = Math.max(0, Math.min(start, buffer.length()));
        int to = Math.max(0, Math.min(end, buffer.length()));
        // An equal pair, such as both bounds clamping to 0, sets no new region.
        if (from != to) {
            buffer.setComposition(Math.min(from, to), Math.max(from, to));
        }
    }

    @Override
    public String toString() {
        return "SetComposingRegionCommand(start=" + start + ", end=" + end + ")";
    }
}
