package unnamed;

/**
 * A tint colour filter under its short name (ColorFilter.tint(color, blendMode), 5 = SrcIn):
 * the same as TintFilter, which it extends.
 */
public final class rv extends TintFilter {
    public rv(long color, int blendMode) {
        super(color, blendMode);
    }
}
