/*
 * Holds SelectableOption's arguments so invoke can call it again with whatever composer it
 * receives.
 */
package unnamed;

/**
 * Restart block of OnboardingComponents.SelectableOption: re-runs it with the same arguments when its scope is invalidated.
 */
public final class SelectableOptionRestart implements Function2 {
    public final String title;
    public final String description;
    public final Painter icon;
    public final boolean selected;
    public final Function0 onClick;
    public final int changed;

    public SelectableOptionRestart(String title, String description, Painter icon, boolean selected, Function0 onClick, int changed) {
        this.title = title;
        this.description = description;
        this.icon = icon;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The second argument is ignored. Bit 0 is set in the stored changed flags before they go
        // through Bits.updateChangedFlags, and the call always returns Unit.
        OnboardingComponents.SelectableOption(this.title, this.description, this.icon, this.selected, this.onClick, (Composer) composer, Bits.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
