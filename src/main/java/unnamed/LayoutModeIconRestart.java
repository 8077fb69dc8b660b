/*
 * Re-runs the composable with the captured arguments when its scope is asked to recompose.
 */
package unnamed;

/**
 * Restart block of OnboardingComponents.LayoutModeIcon: re-runs it with the same arguments when its scope is
 * invalidated.
 */
public final class LayoutModeIconRestart implements Function2 {
    public final NavStyle navStyle;
    public final boolean selected;
    public final Function0 onClick;
    public final Function1 onSelect;
    public final int changed;

    public LayoutModeIconRestart(NavStyle navStyle, boolean selected, Function0 onClick, Function1 onSelect, int changed) {
        this.navStyle = navStyle;
        this.selected = selected;
        this.onClick = onClick;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // ORs 1 into the captured flags and passes the result through Composer.updateChangedFlags,
        // so the re-run gets the first call's flags plus bit 1.
        OnboardingComponents.LayoutModeIcon(this.navStyle, this.selected, this.onClick, this.onSelect, (Composer) composer, Composer.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
