package unnamed;

/**
 * A horizontal alignment by bias (-1 start, 0 centre, 1 end; mirrored right to left): the
 * same thing as a horizontal AlignmentBias, as a column's cross-axis alignment. The compiled code
 * also types these constants HorizontalAlignment (its name for Alignment.Horizontal), so this
 * extends it; equality and hash are HorizontalAlignment's (by the AlignmentBias).
 */
public final class HorizontalAlign extends HorizontalAlignment implements ColumnAlignment, CrossAlignment, ItemSpacing, vu {
    public final float bias;

    public HorizontalAlign(float bias) {
        super(new AlignmentBias(bias, true));
        this.bias = bias;
    }

    @Override
    public int align(int size, int space, LayoutDirection layoutDirection) {
        float b = layoutDirection == LayoutDirection.Rtl ? -bias : bias;
        return Math.round((space - size) / 2f * (1f + b));
    }
}
