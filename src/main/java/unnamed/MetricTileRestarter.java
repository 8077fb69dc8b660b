/*
 * invoke ignores its second argument and calls MetricTile with the stored metric and modifier, the
 * composer it is given, and changed with its low bit set; variant is not read.
 */
package unnamed;

/**
 * Restart block of ReadingStatsKt.MetricTile: re-runs the function with the same arguments when
 * its scope is invalidated.
 */
public final class MetricTileRestarter implements Function2 {
    public final StatsMetric metric;
    public final UiModifier modifier;
    public final int changed;
    public final int variant;

    public MetricTileRestarter(StatsMetric metric, UiModifier modifier, int changed, int variant) {
        this.metric = metric;
        this.modifier = modifier;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ReadingStatsKt.MetricTile(this.metric, this.modifier, (UiComposer) composer, Composer.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
