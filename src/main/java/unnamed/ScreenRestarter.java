/*
 * Holds every argument of one ReadingStatsScreen call so that call can be replayed later with a
 * fresh composer; invoke forwards the stored values in the same order and returns Unit.
 */
package unnamed;

import java.util.List;

/**
 * Restart block of ReadingStatsKt.ReadingStatsScreen: re-runs the function with the same
 * arguments when its scope is invalidated.
 */
public final class ScreenRestarter implements Function2 {
    public final InsetPadding padding;
    public final StatsRange range;
    public final int refreshKey;
    public final boolean enabled;
    public final Callback0 onUpgrade;
    public final Callback1 onRangeChange;
    public final Callback1 onBookClick;
    public final Callback1 onDayClick;
    public final List books;
    public final List statistics;
    public final List notes;
    public final Callback1 onMenuVisibilityChange;
    public final Callback1 onRefresh;
    /**
     * The two change-flag words of the captured call, stored as given and adjusted only in invoke.
     */
    public final int changed;
    public final int changed1;

    public ScreenRestarter(InsetPadding padding, StatsRange range, int refreshKey, boolean enabled, Callback0 onUpgrade, Callback1 onRangeChange, Callback1 onBookClick, Callback1 onDayClick, List books, List statistics, List notes, Callback1 onMenuVisibilityChange, Callback1 onRefresh, int changed, int changed1) {
        this.padding = padding;
        this.range = range;
        this.refreshKey = refreshKey;
        this.enabled = enabled;
        this.onUpgrade = onUpgrade;
        this.onRangeChange = onRangeChange;
        this.onBookClick = onBookClick;
        this.onDayClick = onDayClick;
        this.books = books;
        this.statistics = statistics;
        this.notes = notes;
        this.onMenuVisibilityChange = onMenuVisibilityChange;
        this.onRefresh = onRefresh;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed has its lowest bit set before it goes through Composer.updateChangedFlags, while
        // changed1 goes through without it; the list and callback fields are handed over as the
        // same references.
        ReadingStatsKt.ReadingStatsScreen(this.padding, this.range, this.refreshKey, this.enabled, this.onUpgrade, this.onRangeChange, this.onBookClick, this.onDayClick, this.books, this.statistics, this.notes, this.onMenuVisibilityChange, this.onRefresh, (UiComposer) composer, Composer.updateChangedFlags(this.changed | 1), Composer.updateChangedFlags(this.changed1));
        return Unit.INSTANCE;
    }
}
