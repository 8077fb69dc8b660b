/*
 * Answers a yes/no question about a ProgressState each time it is invoked. The variant, fixed when
 * the object is built, picks the question.
 */
package unnamed;

/**
 * The derived conditions of a ProgressState: variant 0 is true while it is at its start (index
 * 0), variant 1 while it is at its end (index at the limit).
 */
public final class ProgressCondition implements Action {
    public final ProgressState state;
    public final int variant;

    public ProgressCondition(ProgressState state, int variant) {
        this.state = state;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        switch (this.variant) {
            case 0:
                return this.state.currentIndex.getIntValue() <= 0;
            default:
                // Every variant other than 0 takes this branch. An index past the limit still
                // counts as at the end, just as an index below 0 counts as at the start.
                return this.state.currentIndex.getIntValue() >= this.state.limit.getIntValue();
        }
    }
}
