/*
 * Re-invokes one of two list sections when the UI runtime restarts this composition scope. It
 * passes back the same days list and click callback it was built with; variant picks the function
 * and changed carries the caller's change flags.
 */
package unnamed;

import java.util.List;

/**
 * Restart block of ReadingStatsKt.WeekChart (variant 0) and HeatmapSection (variant 1).
 */
public final class ListSectionRestarter implements Function2 {
    public final int changed;
    public final int variant;
    public final Callback1 onDayClick;
    public final List days;

    public ListSectionRestarter(int changed, int variant, Callback1 onDayClick, List days) {
        this.changed = changed;
        this.variant = variant;
        this.onDayClick = onDayClick;
        this.days = days;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        switch (this.variant) {
            case 0:
                // Bit 0 is set on the changed flags before updateChangedFlags, in both branches.
                // Any variant other than 0 takes the heatmap branch.
                ReadingStatsKt.WeekChart(this.days, this.onDayClick, (UiComposer) composer, Composer.updateChangedFlags(this.changed | 1));
                break;
            default:
                ReadingStatsKt.HeatmapSection(this.days, this.onDayClick, (UiComposer) composer, Composer.updateChangedFlags(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
