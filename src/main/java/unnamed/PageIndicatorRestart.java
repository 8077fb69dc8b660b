package unnamed;

/**
 * Restart block of OnboardingComponents.PageIndicator: re-runs the function with the same
 * arguments when its scope is invalidated.
 */
public final class PageIndicatorRestart implements Function2 {
    public final int i;
    public final int i2;
    public final int variant;

    public PageIndicatorRestart(int i, int i2, int variant) {
        this.i = i;
        this.i2 = i2;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        OnboardingComponents.PageIndicator(this.i, Composer.updateChangedFlags(this.i2 | 1), (Composer) composer);
        return Unit.INSTANCE;
    }
}
