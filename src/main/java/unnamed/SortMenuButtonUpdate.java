/*
 * Captures all of SortMenuButton's arguments at construction, and invoke calls SortMenuButton
 * again with them, ignoring force.
 */
package unnamed;

/** Restarts ShelfUi.SortMenuButton with its captured arguments when its scope is invalidated. */
public final class SortMenuButtonUpdate implements Function2 {
    public final boolean expanded;
    public final StatsValue selected;
    public final Action onDismiss;
    public final ValueCallback3 onSelect;
    public final int changed;

    public SortMenuButtonUpdate(boolean expanded, StatsValue selected, Action onDismiss, ValueCallback3 onSelect, int changed) {
        this.expanded = expanded;
        this.selected = selected;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Setting bit 0 of changed makes the restarted call run instead of skip.
        // Composer.updateChangedFlags then adjusts the flags for the new call.
        ShelfUi.SortMenuButton(this.expanded, this.selected, this.onDismiss, this.onSelect, (Composer) composer,
                Composer.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
