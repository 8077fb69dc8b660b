/*
 * Holds constants only; the private constructor keeps the class from ever being instantiated.
 */
package unnamed;

/** Design tokens of the layout: disabledAlpha is the alpha of disabled content. */
public final class LayoutTokens {
    public static final float disabledAlpha = 0.38f;
    /** The colour role of disabled content, shown at disabledAlpha. */
    public static final ColorRole disabledRole = ColorRole.OnSurface;

    private LayoutTokens() {
    }
}
