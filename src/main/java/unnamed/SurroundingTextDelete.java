/*
 * Edit command that removes text on both sides of the selection. Both lengths are checked as
 * non-negative at construction, so applyTo never receives negative counts.
 */
package unnamed;

/**
 * Deletes lengthBeforeCursor chars before the selection and lengthAfterCursor chars after it
 * (fewer at the ends of the text); the selection itself stays.
 */
public final class SurroundingTextDelete implements TextEditOp {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public SurroundingTextDelete(int lengthBeforeCursor, int lengthAfterCursor) {
        if (lengthBeforeCursor < 0 || lengthAfterCursor < 0) {
            throw new IllegalArgumentException("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were "
                    + lengthBeforeCursor + " and " + lengthAfterCursor + " respectively.");
        }
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
    }

    @Override
    public void applyTo(EditBuffer buffer) {
        int end = buffer.selectionEnd;
        // The sum is done in long so a huge lengthAfterCursor cannot overflow, and the min clamps
        // it to the text length. For example, with end 5, length 8 and after 10, characters 5 to 8
        // are deleted.
        long afterEnd = (long) end + lengthAfterCursor;
        buffer.delete(end, (int) Math.min(afterEnd, buffer.length()));
        // selectionStart is read only after the first delete, so it reflects the buffer as that
        // delete left it.
        int start = buffer.selectionStart;
        // The start is clamped at 0; for example, start 2 with 5 before deletes characters 0 to 2.
        buffer.delete(Math.max(0, start - lengthBeforeCursor), start);
    }

    @Override
    public String toString() {
        return "DeleteSurroundingTextCommand(lengthBeforeCursor=" + lengthBeforeCursor + ", lengthAfterCursor="
                + lengthAfterCursor + ")";
    }
}
