package unnamed;

/**
 * A horizontal alignment by bias (-1 start, 0 centre, 1 end; mirrored right to left): the
 * same thing as a horizontal AlignmentBias, as a column's cross-axis alignment.
 */
public final class HorizontalAlign implements ColumnAlignment, CrossAlignment, ItemSpacing, vu {
    public final float bias;

    public HorizontalAlign(float bias) {
        this.bias = bias;
    }

    @Override
    public int align(int size, int space, LayoutDirection layoutDirection) {
        float b = layoutDirection == LayoutDirection.Rtl ? -bias : bias;
        return Math.round((space - size) / 2f * (1f + b));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HorizontalAlign && Float.compare(bias, ((HorizontalAlign) other).bias) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias);
    }

    @Override
    public String toString() {
        return "Horizontal(bias=" + bias + ")";
    }
}
