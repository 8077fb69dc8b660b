/*
 * Captures SummaryCard's arguments and changed flags so the composer can call the function again
 * when its scope is invalidated.
 */
package unnamed;

/**
 * Restart block of ReadingStatsKt.SummaryCard: re-runs the function with the same arguments when
 * its scope is invalidated.
 */
public final class SummaryCardRestarter implements Function2 {
    public final StatsDashboardUiModel dashboard;
    public final StatsRange range;
    public final int offset;
    public final Callback0 onPrevious;
    public final Callback0 onNext;
    public final int changed;

    public SummaryCardRestarter(StatsDashboardUiModel dashboard, StatsRange range, int offset, Callback0 onPrevious, Callback0 onNext, int changed) {
        this.dashboard = dashboard;
        this.range = range;
        this.offset = offset;
        this.onPrevious = onPrevious;
        this.onNext = onNext;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The force bit (1) is set before updateChangedFlags, so the re-run cannot skip. The
        // composer passed in here replaces the one from the first call, which this block never
        // keeps.
        ReadingStatsKt.SummaryCard(this.dashboard, this.range, this.offset, this.onPrevious, this.onNext, (UiComposer) composer, Composer.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
