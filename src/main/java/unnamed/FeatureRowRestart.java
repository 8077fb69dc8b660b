/*
 * Keeps the arguments of one OnboardingComponents.FeatureRow call and replays it with the composer
 * passed to invoke, returning Unit.
 */
package unnamed;

/**
 * Restart block of OnboardingComponents.FeatureRow: re-runs it with the same arguments when its
 * scope is invalidated.
 */
public final class FeatureRowRestart implements Function2 {
    public final ImageVector icon;
    public final String title;
    public final String description;
    public final long color;
    public final int changed;

    public FeatureRowRestart(ImageVector icon, String title, String description, long color, int changed) {
        this.icon = icon;
        this.title = title;
        this.description = description;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed | 1 sets bit 0 before Composer.updateChangedFlags adjusts the flags for the
        // repeated call. The second invoke argument is ignored.
        OnboardingComponents.FeatureRow(this.icon, this.title, this.description, this.color, (Composer) composer, Composer.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
