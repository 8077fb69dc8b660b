/*
 * Immutable pair of deletion lengths around the cursor, checked at construction and compared by
 * value.
 */
package unnamed;

/**
 * An edit that deletes characters around the cursor (DeleteSurroundingTextCommand): lengthBefore
 * characters before the selection and lengthAfter after it.
 */
public final class CursorDelta {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public CursorDelta(int lengthBeforeCursor, int lengthAfterCursor) {
        // Zero is allowed and negatives throw. For example, (-1, 2) fails with a message naming
        // both values.
        if (lengthBeforeCursor < 0 || lengthAfterCursor < 0) {
            throw new IllegalArgumentException("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + lengthBeforeCursor + " and " + lengthAfterCursor + " respectively.");
        }
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CursorDelta && ((CursorDelta) o).lengthBeforeCursor == lengthBeforeCursor && ((CursorDelta) o).lengthAfterCursor == lengthAfterCursor;
    }

    @Override
    public int hashCode() {
        // The 31 multiplier keeps the order of the lengths significant: (1, 0) hashes to 31 and
        // (0, 1) to 1.
        return lengthBeforeCursor * 31 + lengthAfterCursor;
    }

    @Override
    public String toString() {
        // The text names the edit command rather than this class.
        return "DeleteSurroundingTextCommand(lengthBeforeCursor=" + lengthBeforeCursor + ", lengthAfterCursor=" + lengthAfterCursor + ")";
    }
}
