package unnamed;

/**
 * Restart block of ReadingStatsKt.UpgradeOverlay: re-runs the function with the same arguments
 * when its scope is invalidated.
 */
public final class UpgradeOverlayRestarter implements Function2 {
    public final UiModifier modifier;
    public final Callback0 onUpgrade;
    public final int changed;
    public final int variant;

    public UpgradeOverlayRestarter(UiModifier modifier, Callback0 onUpgrade, int changed, int variant) {
        this.modifier = modifier;
        this.onUpgrade = onUpgrade;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ReadingStatsKt.UpgradeOverlay(Composer.updateChangedFlags(this.changed | 1), this.onUpgrade, (UiComposer) composer, this.modifier);
        return Unit.INSTANCE;
    }
}
