/*
 * Wraps a LabelProgress so that invoke gives its current fraction.
 */
package unnamed;

/** Reads a text field's label progress (variant 1) for the label's layout block: the current fraction. */
public final class LabelProgressReader implements Action {
    private final LabelProgress labelProgress;
    private final int variant;

    public LabelProgressReader(LabelProgress labelProgress, int variant) {
        this.labelProgress = labelProgress;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        // Every variant falls through to the same return, so the result is whatever labelProgress
        // gives at the moment of the call.
        switch (variant) {
            case 1:
            default:
                return labelProgress.invoke();
        }
    }
}
