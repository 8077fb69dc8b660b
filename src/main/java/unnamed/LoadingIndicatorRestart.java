/*
 * Captures LoadingIndicator's arguments so Compose can call it again with them, passing along the
 * composer it is given.
 */
package unnamed;

/**
 * Restart block of PrivacyDialogKt.LoadingIndicator (variant 0 from the hidden return, 1 from the end): re-runs it with the same arguments when its scope is
 * invalidated.
 */
public final class LoadingIndicatorRestart implements Function2 {
    public final boolean visible;
    public final Function0 onDismiss;
    public final Function0 onAction;
    public final int changed;
    public final int variant;

    public LoadingIndicatorRestart(boolean visible, Function0 onDismiss, Function0 onAction, int changed, int variant) {
        this.visible = visible;
        this.onDismiss = onDismiss;
        this.onAction = onAction;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // OR-ing in bit 0 before updateChangedFlags follows the Compose restart pattern, so the
        // re-run counts as forced rather than being skipped for unchanged arguments. The second
        // invoke argument is not read.
        PrivacyDialogKt.LoadingIndicator(this.visible, this.onDismiss, this.onAction, (Composer) composer, Composer.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
