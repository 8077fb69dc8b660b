/*
 * Captures TabMenu's tab, color and onAction for restarts. invoke drops the force flag and passes
 * changed | 1 through Bits.updateChangedFlags.
 */
package unnamed;

/**
 * Restarts ReaderPanels.TabMenu with its captured arguments when its scope is invalidated
 * (variant 2, the only one the panels build).
 */
public final class TabMenuLambda implements Function2 {
    public final ReaderTab tab;
    public final long color;
    public final SingleArgFunction onAction;
    public final int changed;
    public final int variant;

    public TabMenuLambda(ReaderTab tab, long color, SingleArgFunction onAction, int changed, int variant) {
        this.tab = tab;
        this.color = color;
        this.onAction = onAction;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The captured values are final, so each restart redraws with the arguments of the call
        // that built this lambda.
        ReaderPanels.TabMenu(this.tab, this.color, this.onAction, (ComposerBase) composer, Bits.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
