/*
 * Adds nothing to TintFilter; its constructor hands the packed colour and the blend-mode number
 * straight to it.
 */
package unnamed;

/**
 * Another name for the tint color filter TintFilter (which it extends): color blended over what is
 * drawn in the Compose blend mode given by number (5 SrcIn), as icons and border caches tint.
 */
public final class ColorTint extends TintFilter {
    public ColorTint(long color, int blendMode) {
        super(color, blendMode);
    }
}
