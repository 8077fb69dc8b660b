/*
 * Keeps both callbacks and the changed flags of one PrivacyContent call so the composer can make
 * it again. The second invoke argument is ignored.
 */
package unnamed;

/**
 * Restart block of PrivacyDialogKt.PrivacyContent: re-runs the function with the same arguments
 * when its scope is invalidated.
 */
public final class PrivacyContentRestart implements Function2 {
    public final Function0 callback;
    public final Function0 secondaryCallback;
    public final int changed;
    public final int variant;

    public PrivacyContentRestart(Function0 callback, Function0 secondaryCallback, int changed, int variant) {
        this.callback = callback;
        this.secondaryCallback = secondaryCallback;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The lowest bit is set on the captured flags before updateChangedFlags, whatever the
        // variant value.
        PrivacyDialogKt.PrivacyContent(this.callback, this.secondaryCallback, (Composer) composer, Composer.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
