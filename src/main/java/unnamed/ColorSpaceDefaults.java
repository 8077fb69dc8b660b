/*
 * Two shared defaults, each built once when the class is first loaded.
 */
package unnamed;

public abstract class ColorSpaceDefaults {
    public static final AnimationBounds FALLBACK_PALETTE = new AnimationBounds(24);
    public static final ColorPalette DEFAULT_PALETTE = new ColorPalette(4);
}
