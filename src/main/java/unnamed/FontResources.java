/*
 * A static factory for resource fonts: font(resId) fills in weight 400 (FontWeight.NORMAL), style
 * 0 and loading strategy 0, so only the resource id varies.
 */
package unnamed;

/** Builds resource fonts (Compose's Font(resId, weight, style)). */
public final class FontResources {
    private FontResources() {
    }

    /** A normal-weight, upright font from res/font, loaded blocking. */
    public static FontEntry font(int resId) {
        return new FontEntry(resId, FontWeight.NORMAL, 0, 0);
    }
}
