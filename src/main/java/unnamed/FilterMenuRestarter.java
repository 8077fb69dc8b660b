/*
 * Keeps the arguments of one FilterMenu call and replays it from invoke, casting the first
 * argument to UiComposer and ignoring the second.
 */
package unnamed;

/**
 * Restart block of ReadingStatsKt.FilterMenu: re-runs it with the same arguments when its scope is
 * invalidated.
 */
public final class FilterMenuRestarter implements Function2 {
    public final boolean expanded;
    public final Callback1 onSelect;
    public final Callback0 onDismiss;
    public final int changed;

    public FilterMenuRestarter(boolean expanded, Callback1 onSelect, Callback0 onDismiss, int changed) {
        this.expanded = expanded;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // FilterMenu takes its parameters in a different order from the fields: changed bits
        // first, then onDismiss, onSelect and the composer, with expanded last.
        ReadingStatsKt.FilterMenu(Composer.updateChangedFlags(this.changed | 1), this.onDismiss, this.onSelect, (UiComposer) composer, this.expanded);
        return Unit.INSTANCE;
    }
}
