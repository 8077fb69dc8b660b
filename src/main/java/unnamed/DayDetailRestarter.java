/*
 * Holds DayDetailPage's arguments and its changed flags, so the page can be called again with them
 * when its scope is invalidated.
 */
package unnamed;

/**
 * Restart block of ReadingStatsKt.DayDetailPage: re-runs it with the same arguments when its scope is
 * invalidated.
 */
public final class DayDetailRestarter implements Function2 {
    public final int changed;
    public final int variant;
    public final InsetPadding padding;
    public final StatsSummary day;
    public final Callback1 onBookClick;

    public DayDetailRestarter(int changed, int variant, InsetPadding padding, StatsSummary day, Callback1 onBookClick) {
        this.changed = changed;
        this.variant = variant;
        this.padding = padding;
        this.day = day;
        this.onBookClick = onBookClick;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The low bit is ORed into the stored flags before they go back in, the bit the shown
        // composables pass first to shouldRun, so the restarted page runs instead of skipping.
        ReadingStatsKt.DayDetailPage(this.padding, this.day, this.onBookClick, (UiComposer) composer, Composer.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
