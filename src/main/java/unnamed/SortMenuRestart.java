/*
 * Stores every argument of sortMenu together with the caller's flags and the variant. invoke calls
 * sortMenu again with them, so a restart shows the values captured when this object was built. Any
 * variant other than 2 throws.
 */
package unnamed;

/**
 * Restart block of ControlComposables.sortMenu (variant 2): when its scope recomposes it runs the
 * menu again with the same arguments and the caller's flags, with the force bit set.
 */
public final class SortMenuRestart implements Function2 {
    public final DataState dataState;
    public final FilterState filterState;
    public final Action onClick;
    public final ValueCallback3 onSortSource;
    public final ValueCallback3 onSortOption;
    public final int changed;
    public final int variant;

    public SortMenuRestart(DataState dataState, FilterState filterState, Action onClick, ValueCallback3 onSortSource,
            ValueCallback3 onSortOption, int changed, int variant) {
        this.dataState = dataState;
        this.filterState = filterState;
        this.onClick = onClick;
        this.onSortSource = onSortSource;
        this.onSortOption = onSortOption;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (variant) {
            case 2:
                ((Integer) flags).getClass();
                // changed | 1 sets the force bit before Bits.updateChangedFlags adjusts the flags,
                // and the composer argument must be a UiComposer.
                ControlComposables.sortMenu(dataState, filterState, onClick, onSortSource, onSortOption, (UiComposer) composer,
                        Bits.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("SortMenuRestart variant " + variant);
        }
    }
}
