/*
 * Click action that calls the held activity-result launcher with a MIME filter and returns Unit.
 * Every variant value reaches the default branch, so the picker always opens with the wildcard
 * type.
 */
package unnamed;

/**
 * A click that starts a picker through an activity-result launcher (ActionHandler2), built as
 * LaunchAction(launcher, variant) by ThemeSettingsContent's import item; LaunchAction is the
 * class of coroutine-launching actions with other captures, so this meaning has its own class
 *. Variant 1 picks a theme file to import: a theme file (.zentheme) has no MIME type of
 * its own, so any type may be picked (the wildcard type) and the import checks the content.
 */
public final class LauncherAction implements Function0 {
    public final ActionHandler2 launcher;
    public final int variant;

    public LauncherAction(ActionHandler2 launcher, int variant) {
        this.launcher = launcher;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        // Any variant, including 1, falls through to the default branch below.
        switch (this.variant) {
            default:
                this.launcher.launch("*/*");
                break;
        }
        return Unit.INSTANCE;
    }
}
