/*
 * An immutable group of four floats compared by value.
 */
package unnamed;

/** The page margins of the reader, in dp: left, top, right and bottom. */
public final class MarginSpec {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public MarginSpec(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object other) {
        // A null argument, or one of another type, fails this test and yields false.
        if (!(other instanceof MarginSpec)) {
            return false;
        }
        MarginSpec o = (MarginSpec) other;
        return left == o.left && top == o.top && right == o.right && bottom == o.bottom;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the order left, top, right, bottom with multiplier 31; all zeros
        // give 0.
        return ((Float.hashCode(left) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(right)) * 31
                + Float.hashCode(bottom);
    }
}
