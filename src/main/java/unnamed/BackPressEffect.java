/*
 * Captures the handler's arguments when its restart scope is set up and replays them unchanged on
 * each invalidation.
 */
package unnamed;

/**
 * Restart block of DateMapper.BackPressHandler: re-runs it with the same arguments when its scope is
 * invalidated.
 */
public final class BackPressEffect implements Function2 {
    public final boolean enabled;
    public final Action onBack;
    public final int changed;
    public final int defaults;

    public BackPressEffect(boolean enabled, Action onBack, int changed, int defaults) {
        this.enabled = enabled;
        this.onBack = onBack;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // OR-ing 1 into changed sets the force bit, so the restarted call recomposes instead of
        // skipping; defaults and the other arguments pass through as captured.
        DateMapper.BackPressHandler(Composer.updateChangedFlags(this.changed | 1), this.defaults, this.onBack, (Composer) composer, this.enabled);
        return Unit.INSTANCE;
    }
}
