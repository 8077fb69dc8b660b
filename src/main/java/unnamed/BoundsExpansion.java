/*
 * An immutable set of four pixel expansions with value equality. left and right resolve start and
 * end against a right-to-left flag, and only when isLayoutDirectionAware is set.
 */
package unnamed;

/**
 * How far a stylus node's touch bounds reach beyond its layout bounds, in pixels on each side
 * (Compose's TouchBoundsExpansion): start and end follow the layout direction unless absolute.
 */
public final class BoundsExpansion {
    public final int start;
    public final int top;
    public final int end;
    public final int bottom;
    public final boolean isLayoutDirectionAware;

    public BoundsExpansion(int start, int top, int end, int bottom, boolean isLayoutDirectionAware) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        this.isLayoutDirectionAware = isLayoutDirectionAware;
    }

    /** The expansion on the left, given whether the layout runs right to left. */
    public int left(boolean rtl) {
        // With direction awareness and RTL, the end expansion goes on the left. For example, start
        // 4 and end 8 give left 8 in RTL, and left 4 in LTR or when not direction aware.
        return isLayoutDirectionAware && rtl ? end : start;
    }

    /** The expansion on the right, given whether the layout runs right to left. */
    public int right(boolean rtl) {
        // This mirrors left, so between them the two always return start and end once each, never
        // the same side twice.
        return isLayoutDirectionAware && rtl ? start : end;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BoundsExpansion)) {
            return false;
        }
        BoundsExpansion expansion = (BoundsExpansion) other;
        return start == expansion.start && top == expansion.top && end == expansion.end
                && bottom == expansion.bottom && isLayoutDirectionAware == expansion.isLayoutDirectionAware;
    }

    @Override
    public int hashCode() {
        // Combines the five fields in declaration order with multiplier 31, covering the same
        // fields equals compares.
        return (((start * 31 + top) * 31 + end) * 31 + bottom) * 31 + Boolean.hashCode(isLayoutDirectionAware);
    }

    @Override
    public String toString() {
        // The text uses the TouchBoundsExpansion name rather than this class's name.
        return "TouchBoundsExpansion(start=" + start + ", top=" + top + ", end=" + end + ", bottom=" + bottom
                + ", isLayoutDirectionAware=" + isLayoutDirectionAware + ')';
    }
}
