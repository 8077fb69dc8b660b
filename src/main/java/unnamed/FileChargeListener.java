/*
 * Adapts the WelcomeScreen composable to a two-argument function the composer can call again
 * later.
 */
package unnamed;

/**
 * A restart block that re-runs a composable taking only its change flags; variant 8 is
 * OnboardingComponents.WelcomeScreen.
 */
public final class FileChargeListener implements Function2 {
    public final int changed;
    public final int variant;

    public FileChargeListener(int changed, int variant) {
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        switch (variant) {
            default:
                // Every variant runs WelcomeScreen. The low bit is ORed into the saved flags
                // before they pass through updateChangedFlags, and the second argument is ignored.
                OnboardingComponents.WelcomeScreen(Composer.updateChangedFlags(changed | 1), (Composer) composer);
                return Unit.INSTANCE;
        }
    }
}
