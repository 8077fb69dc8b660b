/*
 * Re-runs ReaderUiUtils.SelectionList with the padding, onSelect and changed flags it was created
 * with whenever the composer calls it; variant 1 is the only case, and any other variant throws
 * IllegalStateException.
 */
package unnamed;

/**
 * Restart block of a selection list composable (padding, onSelect). R8-merged; variant 1 is
 * ReaderUiUtils.SelectionList.
 */
public final class SelectionListRestart implements AnyFunction2 {
    private final InsetsPaddingValues padding;
    private final SingleArgFunction onSelect;
    private final int changed;
    private final int variant;

    public SelectionListRestart(InsetsPaddingValues padding, SingleArgFunction onSelect, int changed, int variant) {
        this.padding = padding;
        this.onSelect = onSelect;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        switch (variant) {
            case 1:
                // Bit 1 is set on changed before Bits.updateChangedFlags, and the flags argument
                // from the caller is ignored.
                ReaderUiUtils.SelectionList(padding, onSelect, (ComposerBase) composer, Bits.updateChangedFlags(changed | 1));
                break;
            default:
                throw new IllegalStateException("SelectionListRestart variant " + variant);
        }
        return Unit.INSTANCE;
    }
}
