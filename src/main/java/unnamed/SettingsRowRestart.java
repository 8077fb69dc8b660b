/*
 * Captures the arguments of one SettingsItem call so the composition runtime can repeat it. invoke
 * ignores its second argument and casts the first to UiComposer.
 */
package unnamed;

/**
 * Restart block of SettingsComposablesKt.SettingsItem: re-runs the function with the same
 * arguments when its scope is invalidated.
 */
public final class SettingsRowRestart implements Function2 {
    public final SettingsRow item;
    public final int $changed;
    public final int variant;

    public SettingsRowRestart(SettingsRow item, int $changed, int variant) {
        this.item = item;
        this.$changed = $changed;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Sets bit 1 of the saved flags, which Compose treats as a forced recompose, before
        // passing them through updateChangedFlags.
        SettingsComposablesKt.SettingsItem(this.item, (UiComposer) composer, Composer.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
