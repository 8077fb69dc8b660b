/*
 * A BitFieldOp whose apply ignores every argument except editTarget and only calls reset on it;
 * shared is a single instance built with 0, 0 and 3.
 */
package unnamed;

public final class PlaceholderDrawer
extends BitFieldOp {
    public static final PlaceholderDrawer shared = new PlaceholderDrawer(0, 0, 3);

    @Override
    public final void apply(UnsafeCompat unsafeCompat, EditTarget editTarget, ClickAction clickAction, ColorModel colorModel, ItemSource itemSource) {
        editTarget.reset();
    }

    public PlaceholderDrawer(int n, int n2, int n3) {
        super(n, n2, n3);
    }
}
