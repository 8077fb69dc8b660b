/*
 * Re-exports the shared share icon and a rectangle shape for the scrim, both taken from elsewhere
 * unchanged.
 */
package unnamed;

/** The shelf sheet's share icon (the same as BlurUtils.shareIcon) and its full-screen scrim shape. */
public final class SheetAssets {
    /** The scrim behind the sheet covers the whole screen: a plain rectangle. */
    public static final Object sheetShape = Shapes.RECTANGLE;

    private SheetAssets() {
    }

    public static ImageVector shareIcon() {
        return BlurUtils.shareIcon();
    }
}
