/*
 * A value type of three fields, with constants for the common values and a DEFAULT built from
 * them.
 */
package unnamed;

/**
 * How the line height of a paragraph is placed and trimmed (Compose's LineHeightStyle), under the
 * names ConverterDispatch reads: top is the alignment (the fraction of the extra space put above
 * the line), right the trim flags (which of the first line's top and last line's bottom are
 * trimmed) and bottom the mode. DEFAULT is proportional alignment, trim both, fixed mode.
 */
public final class BoxInsets {
    public static final float ALIGN_PROPORTIONAL = -1f;
    public static final int TRIM_FIRST_LINE_TOP = 1;
    public static final int TRIM_LAST_LINE_BOTTOM = 16;
    /**
     * Combining the two flags with bitwise or gives 17, so either trim can be tested on its own
     * with a mask.
     */
    public static final int TRIM_BOTH = TRIM_FIRST_LINE_TOP | TRIM_LAST_LINE_BOTTOM;
    public static final int MODE_FIXED = 0;

    public static final BoxInsets DEFAULT = new BoxInsets(ALIGN_PROPORTIONAL, TRIM_BOTH, MODE_FIXED);

    public final float top;
    public final int right;
    public final int bottom;

    public BoxInsets(float top, int right, int bottom) {
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BoxInsets)) {
            return false;
        }
        BoxInsets other = (BoxInsets) o;
        // top is compared with Float.compare, so NaN equals NaN and 0.0 differs from -0.0. This
        // stays consistent with the Float.hashCode used in hashCode.
        return Float.compare(other.top, top) == 0 && other.right == right && other.bottom == bottom;
    }

    @Override
    public int hashCode() {
        // Combines top, right and bottom in that order with multiplier 31, the same fields equals
        // compares.
        return (Float.hashCode(top) * 31 + right) * 31 + bottom;
    }
}
