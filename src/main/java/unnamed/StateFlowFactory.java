/*
 * Each call to invoke builds a new ProgressState from the stored value.
 */
package unnamed;

/**
 * Factories of remembered states, one per variant. Variant 2 makes the progress state of a
 * paged flow, starting at the given index.
 */
public final class StateFlowFactory implements Action {
    public final int value;
    public final int variant;

    public StateFlowFactory(int value, int variant) {
        this.value = value;
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // The switch has only a default branch, so variant 2 and every other value reach the same
        // constructor.
        switch (this.variant) {
            default:
                return new ProgressState(this.value);
        }
    }
}
