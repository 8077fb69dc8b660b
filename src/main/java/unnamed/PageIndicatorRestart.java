/*
 * Captures the PageIndicator arguments so the composition runtime can call it again through invoke
 * with a fresh composer.
 */
package unnamed;

/**
 * Restart block of OnboardingComponents.PageIndicator: re-runs the function with the same
 * arguments when its scope is invalidated.
 */
public final class PageIndicatorRestart implements Function2 {
    public final int selectedPage;
    public final int changed;
    public final int variant;

    public PageIndicatorRestart(int i, int i2, int variant) {
        this.selectedPage = i;
        this.changed = i2;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 1 is set on the saved changed mask before updateChangedFlags, the Compose flag that
        // forces this re-run.
        OnboardingComponents.PageIndicator(this.selectedPage, Composer.updateChangedFlags(this.changed | 1), (Composer) composer);
        return Unit.INSTANCE;
    }
}
