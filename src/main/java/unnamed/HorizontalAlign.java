/*
 * Aligns by one bias on both axes. align splits the packed size and space into width and height,
 * aligns each axis separately through Alignment2D.alignAxis, and packs the two offsets again. Only
 * the horizontal bias is mirrored right to left.
 */
package unnamed;

/**
 * A horizontal alignment by bias (-1 start, 0 centre, 1 end; mirrored right to left): the
 * same thing as a horizontal AlignmentBias, as a column's cross-axis alignment. The compiled code
 * also types these constants HorizontalAlignment (its name for Alignment.Horizontal), so this
 * extends it; bias, align, equality and hash are HorizontalAlignment's (by the AlignmentBias).
 * The compiled code also passes the same constants as a box's two-axis Alignment (Start where a box
 * is aligned TopStart, CenterHorizontally where it is centred): as one, the bias holds on both axes
 * (-1 top-start, 0 centre, 1 bottom-end), like the Alignment2D of the same bias.
 */
public final class HorizontalAlign extends HorizontalAlignment implements ColumnAlignment, CrossAlignment, ItemSpacing, HorizontalAlignmentSpec, Alignment {
    public HorizontalAlign(float bias) {
        super(new AlignmentBias(bias, true));
    }

    @Override
    public long align(long size, long space, LayoutDirection layoutDirection) {
        // In right-to-left layout a bias of -1 becomes 1, which places the item at the right edge;
        // the vertical bias is never mirrored.
        float horizontal = layoutDirection == LayoutDirection.Rtl ? -bias : bias;
        return LayoutNodes.packSize(Alignment2D.alignAxis(horizontal, LayoutNodes.width(size), LayoutNodes.width(space)),
                Alignment2D.alignAxis(bias, LayoutNodes.height(size), LayoutNodes.height(space)));
    }
}
