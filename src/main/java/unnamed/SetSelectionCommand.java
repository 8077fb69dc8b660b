/*
 * Buffer command that sets a selection, clamping both ends into the buffer and putting the smaller
 * one first.
 */
package unnamed;

public final class SetSelectionCommand implements BufferCommand {
    public final int start;
    public final int end;

    public SetSelectionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final void applyTo(EditBuffer buffer) {
        // Each end is clamped to 0..length. For example, start 10, end 3 and length 5 give
        // setSelection(3, 5).
        int clampedStart = MathUtils.coerceIn(this.start, 0, buffer.length());
        int clampedEnd = MathUtils.coerceIn(this.end, 0, buffer.length());
        if (clampedStart < clampedEnd) {
            buffer.setSelection(clampedStart, clampedEnd);
        } else {
            buffer.setSelection(clampedEnd, clampedStart);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetSelectionCommand)) {
            return false;
        }
        SetSelectionCommand setSelectionCommand = (SetSelectionCommand) obj;
        return this.start == setSelectionCommand.start && this.end == setSelectionCommand.end;
    }

    @Override
    public final int hashCode() {
        // This agrees with equals, which compares both fields. For example, start 1 and end 2 hash
        // to 33.
        return (this.start * 31) + this.end;
    }

    @Override
    public final String toString() {
        return DebugStrings.pair(this.start, this.end, "SetSelectionCommand(start=", ", end=", ")");
    }
}
