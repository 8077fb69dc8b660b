package unnamed;

/** Restarts ReaderPanels.ActionMenu with its captured arguments when its scope is invalidated. */
public final class ActionMenuLambda implements Function2 {
    public final long color;
    public final boolean filtered;
    public final id1 onFilter;
    public final id1 onToggleOrder;
    public final id1 onExport;
    public final int changed;

    public ActionMenuLambda(long color, boolean filtered, id1 onFilter, id1 onToggleOrder, id1 onExport, int changed) {
        this.color = color;
        this.filtered = filtered;
        this.onFilter = onFilter;
        this.onToggleOrder = onToggleOrder;
        this.onExport = onExport;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        ReaderPanels.ActionMenu(this.color, this.filtered, this.onFilter, this.onToggleOrder, this.onExport, (ve1) composer, Bits.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
