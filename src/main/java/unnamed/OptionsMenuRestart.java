/*
 * Stores every argument of one optionsMenu call in final fields. The composer later calls invoke
 * with itself and a flag word, and the stored values are passed back unchanged, so the menu is
 * rebuilt from the state of that original call.
 */
package unnamed;

/**
 * Restart block of ControlComposables.optionsMenu: when its scope recomposes it runs the menu again
 * with the same arguments, the caller's two change-flag words (the first with the force bit set)
 * and its default mask.
 */
public final class OptionsMenuRestart implements Function2 {
    public final boolean expanded;
    public final Action onClick;
    public final SortOption sortOption;
    public final DataState dataState;
    public final FilterState filterState;
    /**
     * Passed back as the sixth argument, exactly as received.
     */
    public final boolean flag2;
    /**
     * Passed back as the seventh argument, exactly as received.
     */
    public final boolean flag3;
    public final ValueCallback3 onTitleChange;
    public final ValueCallback3 onSortSourceChange;
    public final ValueCallback3 onSortOptionChange;
    public final ValueCallback3 onCategoryAction;
    /**
     * The menu's change flags span two ints; only this first word gets the force bit on replay.
     */
    public final int changed;
    /**
     * Second flag word, passed through Bits.updateChangedFlags without the force bit.
     */
    public final int changed1;
    /**
     * Passed back as-is, so parameters that took their defaults in the original call take them
     * again.
     */
    public final int defaults;

    public OptionsMenuRestart(boolean expanded, Action onClick, SortOption sortOption, DataState dataState, FilterState filterState,
            boolean flag2, boolean flag3, ValueCallback3 onTitleChange, ValueCallback3 onSortSourceChange,
            ValueCallback3 onSortOptionChange, ValueCallback3 onCategoryAction, int changed, int changed1, int defaults) {
        this.expanded = expanded;
        this.onClick = onClick;
        this.sortOption = sortOption;
        this.dataState = dataState;
        this.filterState = filterState;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.onTitleChange = onTitleChange;
        this.onSortSourceChange = onSortSourceChange;
        this.onSortOptionChange = onSortOptionChange;
        this.onCategoryAction = onCategoryAction;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * The flags argument is only unboxed, which rejects null; the replay uses the stored flags
     * instead.
     */
    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).getClass();
        // composer must be a UiComposer, otherwise the cast throws.
        ControlComposables.optionsMenu(expanded, onClick, sortOption, dataState, filterState, flag2, flag3, onTitleChange,
                onSortSourceChange, onSortOptionChange, onCategoryAction, (UiComposer) composer,
                Bits.updateChangedFlags(changed | 1), Bits.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }
}
