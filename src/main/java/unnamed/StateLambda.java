/*
 * Several one-argument state writers share one class, chosen by variant. invoke(Object) casts
 * state to MutableState, then stores either the argument itself or, for variant 18, the high 32
 * bits of a packed long. The no-argument invoke always throws. sizeState is set only by the
 * three-argument constructor and is never read in this class.
 */
package unnamed;

/**
 * R8-merged one-argument lambdas that write a state, by variant:
 * 1 and 4 (one state): keep the argument (the layout coordinates or size the modifier reports);
 * 18: keep the measured width (the high half of a packed IntSize) as an int;
 * 29: the text-field setter: the new query text.
 * The two-state shapes (variant 1 with a size state, 13 the navigator's) are the magnifier
 * center lambdas of the text field and the navigator; this class does not hold their bodies.
 */
public final class StateLambda implements ValueCallback3, Function0 {
    public final Object state;
    public final int variant;
    public final Object sizeState;

    public StateLambda(Object state, int variant) {
        this.state = state;
        this.variant = variant;
        this.sizeState = null;
    }

    public StateLambda(Object state, int variant, Object sizeState) {
        this.state = state;
        this.variant = variant;
        this.sizeState = sizeState;
    }

    @Override
    public Object invoke(Object value) {
        // The cast runs before the switch. A state that is not a MutableState therefore throws
        // ClassCastException whatever the variant.
        MutableState target = (MutableState) state;
        switch (variant) {
            case 18:
                long packed = ((Number) value).longValue();
                // Shifting right by 32 leaves only the high half. For example, packed (100L << 32)
                // | 50 stores 100, and the low 50 is dropped.
                target.setValue((int) (packed >> 32));
                break;
            default:
                target.setValue(value);
                break;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("StateLambda variant " + variant + ": magnifier center not written");
    }
}
