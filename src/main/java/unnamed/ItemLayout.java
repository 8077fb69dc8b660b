/*
 * Holds one item's measured placeables and lays them side by side. The constructor derives the
 * sizes from the placeables. position must run before place, because it fills the per-placeable
 * coordinates that place then shifts by the packed visual offset. placeableOffsets is the state
 * the two calls share.
 */
package unnamed;

import java.util.List;

/**
 * One measured item of a lazy row (Compose's LazyListMeasuredItem, horizontal): the placeables
 * its content emitted for its index, laid one after another along the row, each aligned
 * vertically by the row's alignment. mainAxisSize is their summed width, crossAxisSize the
 * tallest; sizeWithSpacings adds the spacing that follows the item. position sets the item's
 * offset along the row (visualOffset, packed x high / y low, is added when placing); place puts
 * every placeable in the placement scope.
 */
public final class ItemLayout {
    public final int index;
    public final int spacing;
    public final List placeables;
    public final long visualOffset;
    public final Object key;
    public final ColumnMeasurePolicyKey alignment;
    public final LayoutDirection layoutDirection;
    public final int mainAxisSize;
    public final int crossAxisSize;
    public final int sizeWithSpacings;
    public int offset;
    /**
     * Holds one x, y pair per placeable, with x at 2i and y at 2i+1; every entry is 0 until
     * position runs.
     */
    private final int[] placeableOffsets;

    public ItemLayout(int index, int spacing, List placeables, long visualOffset, Object key,
            ColumnMeasurePolicyKey alignment, LayoutDirection layoutDirection) {
        this.index = index;
        this.spacing = spacing;
        this.placeables = placeables;
        this.visualOffset = visualOffset;
        this.key = key;
        this.alignment = alignment;
        this.layoutDirection = layoutDirection;
        int main = 0;
        int cross = 0;
        for (int i = 0; i < placeables.size(); i++) {
            BoxLayout placeable = (BoxLayout) placeables.get(i);
            main += placeable.width;
            cross = Math.max(cross, placeable.height);
        }
        this.mainAxisSize = main;
        this.crossAxisSize = cross;
        // Clamped at zero, so a negative spacing larger than the content cannot give a negative
        // size. Example: widths 40 and 60 with spacing 8 give mainAxisSize 100 and
        // sizeWithSpacings 108.
        this.sizeWithSpacings = Math.max(main + spacing, 0);
        this.placeableOffsets = new int[placeables.size() * 2];
    }

    /** Sets the item's start along the row and works out each placeable's position in it. */
    public final void position(int offset, int layoutWidth, int layoutHeight) {
        this.offset = offset;
        boolean rtl = layoutDirection == LayoutDirection.Rtl;
        int main = offset;
        for (int i = 0; i < placeables.size(); i++) {
            BoxLayout placeable = (BoxLayout) placeables.get(i);
            // In RTL the run is mirrored against layoutWidth. With layoutWidth 500, offset 0 and
            // widths 100 then 50, LTR gives x 0 then 100, and RTL gives x 400 then 350.
            int x = rtl ? layoutWidth - main - placeable.width : main;
            // Only a CrossAlignment moves a placeable vertically; any other alignment, null
            // included, leaves it at y 0.
            int y = alignment instanceof CrossAlignment
                    ? ((CrossAlignment) alignment).align(placeable.height, layoutHeight, layoutDirection)
                    : 0;
            placeableOffsets[i * 2] = x;
            placeableOffsets[i * 2 + 1] = y;
            main += placeable.width;
        }
    }

    /** Places the placeables at their positions plus the visual offset. */
    public final void place(TextLayoutDrawer scope) {
        // The high 32 bits of visualOffset are x and the low 32 bits are y; the int cast keeps the
        // low half with its sign.
        int dx = (int) (visualOffset >> 32);
        int dy = (int) visualOffset;
        for (int i = 0; i < placeables.size(); i++) {
            BoxLayout placeable = (BoxLayout) placeables.get(i);
            TextLayoutDrawer.place(scope, placeable, placeableOffsets[i * 2] + dx, placeableOffsets[i * 2 + 1] + dy);
        }
    }
}
