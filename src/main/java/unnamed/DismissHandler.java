/*
 * Guards a dismiss callback with a flag that is fixed at construction.
 */
package unnamed;

/**
 * The dismiss request of a modal sheet (variant 6): runs onDismiss only when the sheet is
 * cancelable; a non-cancelable sheet stays.
 */
public final class DismissHandler implements Action {
    public final boolean cancelable;
    public final Action onDismiss;
    public final int variant;

    public DismissHandler(boolean cancelable, Action onDismiss, int variant) {
        this.cancelable = cancelable;
        this.onDismiss = onDismiss;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        // cancelable is final, so a handler built non-cancelable ignores every dismiss request for
        // its whole life; changing that takes a new handler.
        if (cancelable) {
            onDismiss.invoke();
        }
        return Unit.INSTANCE;
    }
}
