/*
 * Restart lambda that rebuilds the menu call from its captured arguments, because a restarted
 * scope receives only a composer and fresh flags.
 */
package unnamed;

/**
 * Restart block of ControlComposables.displayOptionMenu (variant 11): when its scope recomposes it
 * runs the menu again with the same arguments and the caller's flags, with the force bit set.
 */
public final class DisplayMenuRestart implements Function2 {
    public final int changed;
    public final int variant;
    public final SortOption sortOption;
    public final Action onClick;
    public final ValueCallback3 onSelect;

    public DisplayMenuRestart(int changed, int variant, SortOption sortOption, Action onClick, ValueCallback3 onSelect) {
        this.changed = changed;
        this.variant = variant;
        this.sortOption = sortOption;
        this.onClick = onClick;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (variant) {
            case 11:
                ((Integer) flags).getClass();
                // The passed flags are only checked to be non-null; the captured changed value is
                // used instead, with the force bit set so the rerun executes even when the
                // arguments compare equal.
                ControlComposables.displayOptionMenu(sortOption, onClick, onSelect, (UiComposer) composer, Bits.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("DisplayMenuRestart variant " + variant);
        }
    }
}
