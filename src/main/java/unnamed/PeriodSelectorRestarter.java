/*
 * Function2 that, when invoked with a composer, calls ReadingStatsKt.PeriodSelector again with the
 * stored range and callback. It ignores its second argument and always returns Unit.
 */
package unnamed;

/**
 * Restart block of ReadingStatsKt.PeriodSelector (variant 16 of the merged restart lambdas): re-runs it with the same arguments when its scope is invalidated.
 */
public final class PeriodSelectorRestarter implements Function2 {
    public final StatsRange selected;
    public final Callback1 onSelect;
    public final int changed;
    public final int variant;

    public PeriodSelectorRestarter(StatsRange selected, Callback1 onSelect, int changed, int variant) {
        this.selected = selected;
        this.onSelect = onSelect;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        switch (this.variant) {
            default:
                // Bit 0 is ORed into the stored changed flags before they pass through
                // Bits.updateChangedFlags. Every variant value reaches this one default branch.
                ReadingStatsKt.PeriodSelector(this.selected, this.onSelect, (UiComposer) composer, Bits.updateChangedFlags(this.changed | 1));
        }
        return Unit.INSTANCE;
    }
}
