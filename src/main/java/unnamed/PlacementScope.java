/*
 * Places measured children at pixel positions for a layout; subclasses supply the parent width,
 * the layout direction and alignment-line positions. Every placement ends in Placeable.placeAt.
 * The relative forms pass x through mirrored first, and the plain forms pass it unchanged.
 */
package unnamed;

/**
 * The placement scope of a layout: it places measured children (Placeable) at
 * px positions; the "relative" forms mirror x for right-to-left layouts.
 * motionFrameOfReferencePlacement is set while a block of placements runs (as Compose's
 * withMotionFrameOfReferencePlacement sets it). alignmentLinePosition(line) reports where an
 * alignment line lies.
 */
public abstract class PlacementScope implements DensityConversions {
    public boolean motionFrameOfReferencePlacement;

    public abstract int parentWidth();

    public abstract boolean rtl();

    public abstract float alignmentLinePosition(MergingAlignmentLine line);

    public final void place(Placeable placeable, int x, int y, float zIndex) {
        placeable.placeAt(x, y, zIndex, null);
    }

    private int mirrored(Placeable placeable, int x) {
        // In right-to-left layouts x is counted from the right edge: with parentWidth 100, width
        // 30 and x 10 this gives 100 - 30 - 10 = 60. Otherwise x is returned unchanged.
        return rtl() ? parentWidth() - placeable.width - x : x;
    }

    public static void placeRelative(PlacementScope scope, Placeable placeable, int x, int y) {
        placeable.placeAt(scope.mirrored(placeable, x), y, 0.0f, null);
    }

    public static void place(PlacementScope scope, Placeable placeable, int x, int y) {
        placeable.placeAt(x, y, 0.0f, null);
    }

    /** Places relative to the layout direction, in a layer (layerBlock) when one is given. */
    public static void placeRelativeWithLayer(PlacementScope scope, Placeable placeable, int x, int y, Object layerBlock, int defaults) {
        // When bit 4 of defaults is set, layerBlock is dropped, so the child is placed without a
        // layer, just as when no block is given.
        placeable.placeAt(scope.mirrored(placeable, x), y, 0.0f, (defaults & 4) != 0 ? null : layerBlock);
    }
}
