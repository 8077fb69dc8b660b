package unnamed;

/**
 * One of the four alignment kinds PdfRenderUtil names (ALIGN_0..3); equal by kind. A selection
 * drag (FlingTracker) passes it on as its adjustment (SelectionSink, TaskProgressDetail).
 */
public final class AlignmentKind implements SeekMode, SelectionSink, TaskProgressDetail {
    /**
     * A value type wrapping one int; equality and hash follow kind, so two instances with the same
     * kind are interchangeable as map keys.
     */
    public final int kind;

    public AlignmentKind(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AlignmentKind && ((AlignmentKind) other).kind == kind;
    }

    @Override
    public int hashCode() {
        // Using kind itself as the hash keeps it consistent with equals.
        return kind;
    }
}
