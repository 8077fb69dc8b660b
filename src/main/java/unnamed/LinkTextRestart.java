/*
 * Captures the arguments of one LinkText call so the composer can replay that call on
 * recomposition.
 */
package unnamed;

/**
 * Restart block of PrivacyDialogKt.LinkText: re-runs it with the same arguments when its scope is
 * invalidated.
 */
public final class LinkTextRestart implements Function2 {
    public final String text;
    public final Function0 onClick;
    public final int changed;
    public final int variant;

    public LinkTextRestart(String text, Function0 onClick, int changed, int variant) {
        this.text = text;
        this.onClick = onClick;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Or-ing in bit 1 marks the rerun as forced, so LinkText runs its body instead of
        // skipping; the other change bits are carried over through updateChangedFlags.
        PrivacyDialogKt.LinkText(this.text, this.onClick, (Composer) composer, Composer.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
