/*
 * Adapts a VerticalAlignment to the cross-axis alignment contract of Dispatchers2. It forwards
 * each request to that alignment and ignores the layout direction, and it defines equality by the
 * wrapped alignment.
 */
package unnamed;

public final class VerticalCrossAxisAlignment extends Dispatchers2 {
    public final VerticalAlignment alignment;

    public VerticalCrossAxisAlignment(VerticalAlignment alignment) {
        this.alignment = alignment;
    }

    @Override
    public final boolean equals(Object other ) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof VerticalCrossAxisAlignment)) {
                return false;
            } else if (!EqualityUtils.equal(alignment, ((VerticalCrossAxisAlignment) other).alignment)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Hashes only the alignment's bias, so two wrappers whose alignments share a bias share a
        // hash code.
        return Float.hashCode(alignment.bias);
    }

    @Override
    public final int align(int size,  int space,  LayoutDirection layoutDirection) {
        // The wrapped align takes its arguments in the opposite order, space first and then size,
        // and layoutDirection is dropped because vertical placement does not depend on it.
        return this.alignment.align(space, size);
    }

    @Override
    public final String toString() {
        return "VerticalCrossAxisAlignment(vertical=" + alignment + ")";
    }
}
