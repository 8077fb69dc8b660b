/*
 * Holds everything TabHeader needs, so the runtime can call it again as a Function2 of a composer
 * and a force flag. invoke ignores force, casts composer to ComposerBase, and passes changed, with
 * bit 0 set, through Bits.updateChangedFlags.
 */
package unnamed;

/**
 * Restarts ReaderPanels.TabHeader with its captured arguments when its scope is invalidated
 * (variant 0, the only one the panels build).
 */
public final class TabBarLambda implements Function2 {
    public final ReaderTab tab;
    public final long iconColor;
    public final long textColor;
    public final long selectedColor;
    public final long indicatorColor;
    public final NoArgAction onClose;
    public final SingleArgFunction onSelect;
    /**
     * changed holds the change flags of the call that built this lambda; being final, the same
     * flags are reused on every restart.
     */
    public final int changed;
    public final int variant;

    public TabBarLambda(ReaderTab tab, long iconColor, long textColor, long selectedColor, long indicatorColor,
            NoArgAction onClose, SingleArgFunction onSelect, int changed, int variant) {
        this.tab = tab;
        this.iconColor = iconColor;
        this.textColor = textColor;
        this.selectedColor = selectedColor;
        this.indicatorColor = indicatorColor;
        this.onClose = onClose;
        this.onSelect = onSelect;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // changed | 1 sets the lowest bit before the flags are adjusted; for example, changed 6
        // becomes 7.
        ReaderPanels.TabHeader(this.tab, this.iconColor, this.textColor, this.selectedColor, this.indicatorColor,
                this.onClose, this.onSelect, (ComposerBase) composer, Bits.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
