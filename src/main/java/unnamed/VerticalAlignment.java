/*
 * Places a child vertically by a bias; the layout-direction form ignores direction, and equality,
 * hashing and text follow the bias alone.
 */
package unnamed;

/**
 * Where a child goes vertically in a row: bias -1 is the top, 0 the centre and 1 the bottom.
 * align(size, space) is the child's top for a child of the given height in that much space.
 * RowAlignment is the same thing under another name (it extends this class); it is a row's
 * CrossAlignment, as AlignmentBias's vertical presets are.
 */
public class VerticalAlignment implements CrossAlignment, VerticalAlignmentSpec {
    public final float bias;

    public VerticalAlignment(float bias) {
        this.bias = bias;
    }

    /**
     * For a 20-pixel child in 100 pixels, bias -1 gives 0, bias 0 gives 40 and bias 1 gives 80; a
     * child taller than the space gets a negative offset unless the bias is -1.
     */
    public final int align(int size, int space) {
        // Half the free space, scaled by 1 + bias: 0 at the top, all of it at the bottom.
        return Math.round((space - size) / 2.0F * (1.0F + this.bias));
    }

    /** A vertical alignment is the same in either layout direction. */
    @Override
    public final int align(int size, int space, LayoutDirection layoutDirection) {
        return align(size, space);
    }

    @Override
    public final boolean equals(Object other) {
        // Float.compare makes 0.0 and -0.0 unequal, matching Float.hashCode.
        return this == other || other instanceof VerticalAlignment && Float.compare(this.bias, ((VerticalAlignment) other).bias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    @Override
    public final String toString() {
        return "Vertical(bias=" + this.bias + ')';
    }
}
