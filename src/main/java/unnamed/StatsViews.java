/*
 * Passes a period choice from a Function1 on to the selector, which needs a Callback1.
 */
package unnamed;

/**
 * Another name for the stats period selector: StatsRangePicker is
 * ReadingStatsKt.PeriodSelector, the row of period chips; onChange gets the range picked.
 */
public final class StatsViews {
    private StatsViews() {
    }

    public static void StatsRangePicker(StatsRange selected, Function1 onChange, Composer composer, int changed) {
        // onChange is passed through unchanged when it is already a Callback1. Otherwise it is
        // wrapped in a method reference that forwards to invoke.
        Callback1 onSelect = onChange instanceof Callback1 ? (Callback1) onChange : onChange::invoke;
        ReadingStatsKt.PeriodSelector(selected, onSelect, (UiComposer) composer, changed);
    }
}
