/*
 * Captures TabRow's arguments, including its modifier chain, so that calling invoke with a
 * composer recomposes TabRow; the force argument is ignored.
 */
package unnamed;

/** Restarts ReaderPanels.TabRow with its captured arguments when its scope is invalidated. */
public final class TabRowLambda implements Function2 {
    public final ReaderTab selected;
    public final long textColor;
    public final long selectedColor;
    public final long indicatorColor;
    public final SingleArgFunction onSelect;
    public final ModifierChain modifier;
    public final int changed;

    public TabRowLambda(ReaderTab selected, long textColor, long selectedColor, long indicatorColor, SingleArgFunction onSelect,
            ModifierChain modifier, int changed) {
        this.selected = selected;
        this.textColor = textColor;
        this.selectedColor = selectedColor;
        this.indicatorColor = indicatorColor;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Arguments reach TabRow in their captured order, with the modifier last before the
        // composer and flags; bit 0 of changed is set first.
        ReaderPanels.TabRow(this.selected, this.textColor, this.selectedColor, this.indicatorColor, this.onSelect,
                this.modifier, (ComposerBase) composer, Bits.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
