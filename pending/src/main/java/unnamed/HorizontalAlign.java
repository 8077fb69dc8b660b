package unnamed;

/**
 * A horizontal alignment by bias (-1 start, 0 centre, 1 end; mirrored right to left): the
 * same thing as a horizontal AlignmentBias, as a column's cross-axis alignment. The compiled code
 * also types these constants HorizontalAlignment (its name for Alignment.Horizontal), so this
 * extends it; bias, align, equality and hash are HorizontalAlignment's (by the AlignmentBias).
 */
public final class HorizontalAlign extends HorizontalAlignment implements ColumnAlignment, CrossAlignment, ItemSpacing, vu {
    public HorizontalAlign(float bias) {
        super(new AlignmentBias(bias, true));
    }
}
