/*
 * Wraps a stored action as a no-argument callback; invoke runs that action and returns Unit, and
 * never reads variant.
 */
package unnamed;

/**
 * A click action that runs a captured action (variant 10: the panel header's close button runs
 * onClose).
 */
public final class TextPanelRect implements NoArgAction {
    public final int variant;
    public final Object action;

    public TextPanelRect(int variant, Object action) {
        this.variant = variant;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        ((Action) this.action).invoke();
        return Unit.INSTANCE;
    }
}
