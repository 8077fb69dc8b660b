/*
 * Immutable selection between a start anchor and an end anchor, plus a flag for whether the
 * handles are crossed. The second constructor turns SelectionAnchor ends into AnchorInfo values.
 * copy builds a new selection in which each set mask bit keeps the existing part instead of the
 * argument. Equality and hashing use all three fields.
 */
package unnamed;

public final class TextSelection {

    public final AnchorInfo start;
    public final AnchorInfo end;
    public final boolean handlesCrossed;

    public TextSelection(final AnchorInfo start, final AnchorInfo end, final boolean handlesCrossed) {
        this.start = start;
        this.end = end;
        this.handlesCrossed = handlesCrossed;
    }

    /** From SelectionAnchor ends (the same anchor under the saver's name): each becomes an AnchorInfo with its three values. */
    public TextSelection(final SelectionAnchor start, final SelectionAnchor end, final boolean handlesCrossed) {
        this(new AnchorInfo(start.direction, start.offset, start.selectableId),
                new AnchorInfo(end.direction, end.offset, end.selectableId), handlesCrossed);
    }

    /**
     * Mask bit 1 keeps start, bit 2 keeps end and bit 4 keeps handlesCrossed; for example, mask 5
     * with a new end gives the old start, the new end and the old flag.
     */
    public static TextSelection copy(final TextSelection textSelection, AnchorInfo start, AnchorInfo end, boolean handlesCrossed, final int mask) {
        AnchorInfo start2;
        if ((mask & 0x1) != 0x0) {
            start2 = textSelection.start;
        } else {
            start2 = start;
        }
        if ((mask & 0x2) != 0x0) {
            end = textSelection.end;
        }
        boolean handlesCrossed2;
        if ((mask & 0x4) != 0x0) {
            handlesCrossed2 = textSelection.handlesCrossed;
        } else {
            handlesCrossed2 = handlesCrossed;
        }
        // With mask 0 no field of textSelection is read, so this line on its own rejects a null
        // source with a NullPointerException.
        textSelection.getClass();
        return new TextSelection(start2, end, handlesCrossed2);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TextSelection)) {
            return false;
        }
        final TextSelection textSelection = (TextSelection) o;
        if (!EqualityUtils.areEqual(this.start, textSelection.start)) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.end, textSelection.end)) {
            return false;
        }
        if (this.handlesCrossed != textSelection.handlesCrossed) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.handlesCrossed) + (this.end.hashCode() + this.start.hashCode() * 31) * 31;
    }

    @Override
    public final String toString() {
        return "Selection(start=" + this.start + ", end=" + this.end + ", handlesCrossed=" + this.handlesCrossed + ")";
    }
}
