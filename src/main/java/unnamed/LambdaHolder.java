/*
 * A callback that writes each received value into one MutableState.
 */
package unnamed;

/**
 * A one-argument callback that stores what it receives in a state: variant 22 is a header's text
 * change, variant 23 an onPlaced callback keeping the layout coordinates (as ChapterTarget does).
 */
public final class LambdaHolder implements ValueCallback3 {
    public final MutableState state;
    public final int variant;

    public LambdaHolder(MutableState state, int variant) {
        this.state = state;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object value) {
        // All variants share this path. The value is stored without any check or conversion.
        switch (variant) {
            case 22:
            case 23:
            default:
                state.setValue(value);
                return Unit.INSTANCE;
        }
    }
}
