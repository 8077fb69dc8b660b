/*
 * Equality needs only the type, so all instances are equal. hashCode folds the fixed floats 0.16,
 * 0.1, 0.08 and 0.1 with multiplier 31, which keeps equal instances hashing alike, and toString
 * prints the same four values.
 */
package unnamed;

public final class RippleAlphaDefaults {
    @Override
    public final boolean equals(Object otherObj) {
        if (this == otherObj) {
            return true;
        } else if (!(otherObj instanceof RippleAlphaDefaults)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        float f2 = 0.16f;
        int hashCode = Float.hashCode(f2);
        float f3 = 0.1f;
        float f4 = 0.08f;
        float f5 = 0.1f;
        return Float.hashCode(f5) + gt0.addFloatHash(f4, gt0.addFloatHash(f3, hashCode * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "RippleAlpha(draggedAlpha=0.16, focusedAlpha=0.1, hoveredAlpha=0.08, pressedAlpha=0.1)";
    }
}
