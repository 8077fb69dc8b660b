/*
 * Turns an alignment bias into a pixel offset within the available space, and flips the bias for
 * right-to-left layouts. Equality depends on the wrapped alignment, and the hash on its bias and
 * the fixed zero margin.
 */
package unnamed;

/**
 * Places content horizontally with a zero margin. Also a column's horizontal (cross-axis)
 * alignment: bias is the AlignmentBias's (-1 start, 0 centre, 1 end), align mirrors it right to left.
 */
public class HorizontalAlignment implements HorizontalPositioner, ColumnAlignment {
    public final AlignmentBias alignment;
    public final float bias;

    public HorizontalAlignment(AlignmentBias alignment) {
        this.alignment = alignment;
        this.bias = alignment.bias;
    }

    @Override
    public int align(int size, int space, LayoutDirection layoutDirection) {
        float b = layoutDirection == LayoutDirection.Rtl ? -bias : bias;
        // The offset is half the free space times (1 + bias). For size 40 in space 100, bias 0
        // gives round(30 * 1) = 30, bias 1 gives 60 and bias -1 gives 0.
        return Math.round((space - size) / 2f * (1f + b));
    }

    @Override
    public final int position(LayoutDensity scope, long size, int space, DirectionKind direction) {
      int width = (int)(size >> 32);
      // The width is in the upper 32 bits of size. When space is narrower than width, the wrapped
      // alignment's align(space, width) picks the offset, clamped into 0..width-space. Otherwise
      // the result is (width-space)/2 rounded. For width 100 and space 120 that is -10.
      return space < width ? MathUtils.clamp(this.alignment.align(space, width, direction), 0, width - space) : Math.round((1.0F + (direction == DirectionKind.Ltr ? 0.0F : -0.0F)) * ((width - space) / 2.0F));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof HorizontalAlignment) {
            if (this.alignment.equals(((HorizontalAlignment)other).alignment)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = Float.hashCode(this.alignment.bias) * 31;
        return Integer.hashCode(0) + hash;
    }

    @Override
    public final String toString() {
        return "Horizontal(alignment=" + this.alignment + ", margin=0)";
    }

}
