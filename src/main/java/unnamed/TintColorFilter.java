/*
 * Adds nothing to TintFilter; the colour and blend mode go straight to its constructor.
 */
package unnamed;

/**
 * A tint colour filter (ColorFilter.tint(color, blendMode), 5 = SrcIn):
 * the same as TintFilter, which it extends.
 */
public final class TintColorFilter extends TintFilter {
    public TintColorFilter(long color, int blendMode) {
        super(color, blendMode);
    }
}
