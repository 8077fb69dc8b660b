/*
 * Callback that places its one BoxLayout at (0, 0) through TextLayoutDrawer.placeAt. A scope that
 * is not a TextLayoutDrawer is passed as null, and the result is always Unit.
 */
package unnamed;

/** Places the one measured child at the start-top corner (mirrored right to left). */
public final class PlaceSingle implements ValueCallback3 {
    public final int variant;
    public final BoxLayout placeable;

    public PlaceSingle(int variant, BoxLayout placeable) {
        this.variant = variant;
        this.placeable = placeable;
    }

    @Override
    public Object invoke(Object scope) {
        TextLayoutDrawer.placeAt(scope instanceof TextLayoutDrawer ? (TextLayoutDrawer) scope : null, placeable, 0, 0);
        return Unit.INSTANCE;
    }
}
