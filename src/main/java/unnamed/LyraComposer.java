/*
 * Holds the picker's arguments and the caller's changed bits for a later re-run.
 */
package unnamed;

/**
 * Restart block of OnboardingComponents.LayoutStylePicker: re-runs the function with the same
 * arguments when its scope is invalidated.
 */
public final class LyraComposer implements Function2 {
    public final NavStyle navStyle;
    public final Function1 onSelect;
    public final int changed;
    public final int variant;

    public LyraComposer(NavStyle navStyle, Function1 onSelect, int i, int variant) {
        this.navStyle = navStyle;
        this.onSelect = onSelect;
        this.changed = i;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 is set in changed before updateChangedFlags, so the restarted picker recomposes
        // instead of skipping.
        OnboardingComponents.LayoutStylePicker(this.navStyle, this.onSelect, (Composer) composer, Composer.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
