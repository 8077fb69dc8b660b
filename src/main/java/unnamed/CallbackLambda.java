/*
 * Turns a measured size in pixels into dp through the density and stores it in the state as a
 * SizeValue, repacked the same way.
 */
package unnamed;

/**
 * The layout callbacks of a text field's selection handles (variants 0 and 2, the cursor and the
 * selection handle): each gets the handle's measured size in pixels (packed width << 32 | height)
 * and stores it in sizeState as a size in dp (the two floats' bits packed the same way), so the
 * handle's position can be offset by it.
 */
public final class CallbackLambda implements Function1 {
    public final Density density;
    public final MutableState2 sizeState;
    public final int variant;

    public CallbackLambda(Density density, MutableState2 sizeState, int variant) {
        this.density = density;
        this.sizeState = sizeState;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object size) {
        long packed = (Long) size;
        // The high 32 bits hold the width and the low bits the height; the int cast keeps only the
        // low half.
        float width = density.intToDp((int) (packed >> 32));
        float height = density.intToDp((int) packed);
        // Unlike the input, the output packs float bits, so a width of 100 dp is stored as the
        // bits of 100f rather than the integer 100.
        long dp = ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
        sizeState.setValue(new SizeValue(dp));
        return Unit.INSTANCE;
    }
}
