/*
 * Captures the arguments of showReadingStats so the composable can run again with exactly those
 * values.
 */
package unnamed;

/**
 * Restart block of BookUiKt.showReadingStats: re-runs the function with the same arguments when
 * its scope is invalidated.
 */
public final class StatsRestartLambda implements Function2 {
    public final BookStatsUiModel stats;
    public final boolean hidden;
    public final int changed;

    public StatsRestartLambda(BookStatsUiModel stats, boolean hidden, int changed) {
        this.stats = stats;
        this.hidden = hidden;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // OR-ing in 1 sets the lowest flag bit. That is the bit the shouldRun checks in this code
        // take as their first argument, so the rerun is not skipped.
        BookUiKt.showReadingStats(this.stats, this.hidden, (UiComposer) composer, Composer.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
