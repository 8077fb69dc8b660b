/*
 * Composable content lambda for the search header: given the composer and the change flags, it
 * either draws the two buttons or skips them, keeping what was drawn before.
 */
package unnamed;

/**
 * The content of the search list's header row: two action buttons spaced apart, clear (onPrimary,
 * highlighted when primaryEnabled) and locate (onSecondary, highlighted when enabled), both in the
 * accent color.
 */
public final class ListHeaderContent implements Function2 {
    public final boolean enabled;
    public final long color;
    public final boolean primaryEnabled;
    public final Callback0 onPrimary;
    public final Callback0 onSecondary;

    public ListHeaderContent(boolean enabled, long color, boolean primaryEnabled, Callback0 onPrimary, Callback0 onSecondary) {
        this.enabled = enabled;
        this.color = color;
        this.primaryEnabled = primaryEnabled;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // shouldExecute gets the force bit and whether the low two bits differ from 2, the value
        // that marks the content as unchanged; with changed = 2 and no force bit the composer may
        // skip and keep the old buttons.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ThemeJson.ActionButton(StringResources.get("清除"), color, primaryEnabled, onPrimary, composer, 0, 0);
            ThemeJson.ActionButton(StringResources.get("定位"), color, enabled, onSecondary, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
