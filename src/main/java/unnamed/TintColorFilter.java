package unnamed;

/**
 * A tint colour filter under its short name (ColorFilter.tint(color, blendMode), 5 = SrcIn):
 * the same as TintFilter, which it extends.
 */
public final class TintColorFilter extends TintFilter {
    public TintColorFilter(long color, int blendMode) {
        super(color, blendMode);
    }
}
