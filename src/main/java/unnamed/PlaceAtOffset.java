/*
 * Placement callback for one child. invoke casts the scope to TextLayoutDrawer and the placeable
 * to BoxLayout, then places the child at (x, y) in the way the variant selects.
 */
package unnamed;

/**
 * A placement block that puts one measured child at (x, y): variant 0 at that offset as given,
 * variant 1 relative to the start edge (mirrored in right-to-left layouts).
 */
public final class PlaceAtOffset implements ValueCallback3 {
    public final PlaceableItem placeable;
    public final int x;
    public final int y;
    public final int variant;

    public PlaceAtOffset(PlaceableItem placeable, int x, int y, int variant) {
        this.placeable = placeable;
        this.x = x;
        this.y = y;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object scope) {
        TextLayoutDrawer drawer = (TextLayoutDrawer) scope;
        BoxLayout child = (BoxLayout) placeable;
        switch (variant) {
            case 1:
                // Variant 1 packs x and y into one value with TextLayoutDrawer.pack, because
                // placeRelative takes a single packed offset.
                TextLayoutDrawer.placeRelative(drawer, child, TextLayoutDrawer.pack(x, y));
                break;
            // Every variant other than 1, not only 0, takes the plain place call.
            default:
                TextLayoutDrawer.place(drawer, child, x, y);
                break;
        }
        return Unit.INSTANCE;
    }
}
