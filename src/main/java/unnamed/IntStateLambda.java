/*
 * Turns a size callback into a state write: the argument is unpacked into its width or height half
 * and stored in the shared IntState, and each call returns Unit.
 */
package unnamed;

/**
 * A size listener that writes one side of the measured size (packed: width in the high 32 bits,
 * height in the low 32 bits) into an int state: variant 1 the width, variant 2 the height.
 */
public final class IntStateLambda implements SingleArgFunction {
    public final IntState state;
    public final int variant;

    public IntStateLambda(IntState state, int variant) {
        this.state = state;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object size) {
        // A non-Number argument counts as a packed size of 0, so the state is set to 0.
        long packed = size instanceof Number ? ((Number) size).longValue() : 0L;
        switch (variant) {
            case 1:
                state.setIntValue((int) (packed >> 32));
                break;
            default:
                // Any variant other than 1 writes the low half; for packed 0x0000006400000032,
                // variant 1 stores 100 and variant 2 stores 50.
                state.setIntValue((int) (packed & 0xffffffffL));
                break;
        }
        return Unit.INSTANCE;
    }
}
