/*
 * Captures a color, a filter flag, three actions and the changed mask. invoke casts its first
 * argument to ComposerBase and ignores the second. It passes the same values back to
 * ReaderPanels.ActionMenu, with bit 1 set in changed through Bits.updateChangedFlags.
 */
package unnamed;

/** Restarts ReaderPanels.ActionMenu with its captured arguments when its scope is invalidated. */
public final class ActionMenuLambda implements Function2 {
    public final long color;
    public final boolean filtered;
    public final NoArgAction onFilter;
    public final NoArgAction onToggleOrder;
    public final NoArgAction onExport;
    public final int changed;

    public ActionMenuLambda(long color, boolean filtered, NoArgAction onFilter, NoArgAction onToggleOrder, NoArgAction onExport, int changed) {
        this.color = color;
        this.filtered = filtered;
        this.onFilter = onFilter;
        this.onToggleOrder = onToggleOrder;
        this.onExport = onExport;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The cast throws ClassCastException when the composer is not a ComposerBase.
        ReaderPanels.ActionMenu(this.color, this.filtered, this.onFilter, this.onToggleOrder, this.onExport, (ComposerBase) composer, Bits.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
