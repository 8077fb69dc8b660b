/*
 * invoke ignores its second argument and calls MetricValue with the stored metric, the composer it
 * is given, and changed with its low bit set; variant is not read.
 */
package unnamed;

/**
 * Restart block of ReadingStatsKt.MetricValue: re-runs the function with the same arguments when
 * its scope is invalidated.
 */
public final class MetricValueRestarter implements Function2 {
    public final StatsMetric metric;
    public final int changed;
    public final int variant;

    public MetricValueRestarter(StatsMetric metric, int changed, int variant) {
        this.metric = metric;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ReadingStatsKt.MetricValue(this.metric, (UiComposer) composer, Composer.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
