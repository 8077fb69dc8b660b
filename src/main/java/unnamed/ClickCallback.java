/*
 * A click handler that forwards to a wrapped Action and reports Unit, whatever the variant.
 */
package unnamed;

/** A click handler that runs an action, chosen by variant. Variant 4 is the privacy panel's "disagree" text: it runs the action it holds. */
public final class ClickCallback implements Action {
    public final int variant;
    public final Action action;

    public ClickCallback(int variant, Action action) {
        this.variant = variant;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 4:
            default:
                // The wrapped action's own return value is dropped, so callers always get Unit.
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
