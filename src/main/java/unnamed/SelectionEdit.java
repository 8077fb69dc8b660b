/*
 * Edit operation that clamps both ends into 0..length and then selects them low to high.
 */
package unnamed;

/** Selects start..end (either order, clamped to the text). */
public final class SelectionEdit implements TextEditOp {
    public final int start;
    public final int end;

    public SelectionEdit(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public void applyTo(EditBuffer buffer) {
        int from = Math.max(0, Math.min(start, buffer.length()));
        int to = Math.max(0, Math.min(end, buffer.length()));
        // With length 5, start 8 and end 2, the ends clamp to 5 and 2, so 2..5 is selected.
        buffer.setSelection(Math.min(from, to), Math.max(from, to));
    }

    @Override
    public String toString() {
        // Reports start and end as given, before any clamping.
        return "SetSelectionCommand(start=" + start + ", end=" + end + ")";
    }
}
