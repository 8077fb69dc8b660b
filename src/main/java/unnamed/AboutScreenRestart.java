/*
 * Stores the arguments of one AboutScreen call so it can be run again with a new composer; invoke
 * casts that composer to UiComposer and returns Unit.
 */
package unnamed;

/**
 * Restart block of SettingsComposablesKt.AboutScreen: re-runs it with the same arguments when its scope is
 * invalidated.
 */
public final class AboutScreenRestart implements Function2 {
    public final Theme theme;
    public final Action onAbout;
    public final int changed;
    public final int variant;

    public AboutScreenRestart(Theme theme, Action onAbout, int changed, int variant) {
        this.theme = theme;
        this.onAbout = onAbout;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The low bit of changed is set before the flags pass through Composer.updateChangedFlags
        // for the repeated call.
        SettingsComposablesKt.AboutScreen(this.theme, this.onAbout, (UiComposer) composer, Composer.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
