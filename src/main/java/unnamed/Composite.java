/*
 * Captures every TopBar argument so that a recomposition can call it again unchanged. The composer
 * arrives as the first invoke argument, and the second is ignored.
 */
package unnamed;

/**
 * Restart block of ShelfUi.TopBar: re-runs it with the same arguments (both change words) when
 * its scope is invalidated.
 */
public final class Composite implements Function2 {
    /**
     * Each captured field is final and passed back to TopBar in declaration order; adding a TopBar
     * parameter means adding a field, a constructor argument and an entry in invoke, kept in
     * matching positions.
     */
    public final ToolbarState toolbarState;
    public final TabType tabType;
    public final String title;
    public final boolean isSubPage;
    public final boolean useCloseIcon;
    public final boolean accentIcon;
    public final boolean showMore;
    public final Action onBack;
    public final Action onMenuClick;
    public final Action onSearchClick;
    public final StatsValue notesSort;
    public final ValueCallback3 onNotesSortChange;
    public final Action onShareClick;
    public final String shelfTitle;
    public final Action onShelfTitleClick;
    public final SortOption layoutMode;
    public final DataState sortBy;
    public final FilterState sortOrder;
    public final boolean optionEnabled;
    public final ValueCallback3 onLayoutModeChange;
    public final ValueCallback3 onSortByChange;
    public final ValueCallback3 onSortOrderChange;
    public final ValueCallback3 onOptionToggle;
    public final String actionText;
    public final Action onActionClick;
    public final ComposableSlot endContent;
    /**
     * First change word from the original call; invoke sets bit 0 before use.
     */
    public final int changed;
    /**
     * Second change word, passed on through updateChangedFlags without any bit added.
     */
    public final int changed1;
    /**
     * Passed to TopBar untouched, so parameters that used defaults keep using them on restart.
     */
    public final int defaults;

    public Composite(ToolbarState toolbarState, TabType tabType, String title, boolean isSubPage, boolean useCloseIcon, boolean accentIcon, boolean showMore, Action onBack, Action onMenuClick, Action onSearchClick, StatsValue notesSort, ValueCallback3 onNotesSortChange, Action onShareClick, String shelfTitle, Action onShelfTitleClick, SortOption layoutMode, DataState sortBy, FilterState sortOrder, boolean optionEnabled, ValueCallback3 onLayoutModeChange, ValueCallback3 onSortByChange, ValueCallback3 onSortOrderChange, ValueCallback3 onOptionToggle, String actionText, Action onActionClick, ComposableSlot endContent, int changed, int changed1, int defaults) {
        this.toolbarState = toolbarState;
        this.tabType = tabType;
        this.title = title;
        this.isSubPage = isSubPage;
        this.useCloseIcon = useCloseIcon;
        this.accentIcon = accentIcon;
        this.showMore = showMore;
        this.onBack = onBack;
        this.onMenuClick = onMenuClick;
        this.onSearchClick = onSearchClick;
        this.notesSort = notesSort;
        this.onNotesSortChange = onNotesSortChange;
        this.onShareClick = onShareClick;
        this.shelfTitle = shelfTitle;
        this.onShelfTitleClick = onShelfTitleClick;
        this.layoutMode = layoutMode;
        this.sortBy = sortBy;
        this.sortOrder = sortOrder;
        this.optionEnabled = optionEnabled;
        this.onLayoutModeChange = onLayoutModeChange;
        this.onSortByChange = onSortByChange;
        this.onSortOrderChange = onSortOrderChange;
        this.onOptionToggle = onOptionToggle;
        this.actionText = actionText;
        this.onActionClick = onActionClick;
        this.endContent = endContent;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Only the first change word gets bit 0 set before conversion. For example, changed = 6
        // becomes 6 | 1 = 7 before updateChangedFlags runs, while changed1 and defaults keep their
        // stored values.
        ShelfUi.TopBar(this.toolbarState, this.tabType, this.title, this.isSubPage, this.useCloseIcon, this.accentIcon, this.showMore, this.onBack, this.onMenuClick, this.onSearchClick, this.notesSort, this.onNotesSortChange, this.onShareClick, this.shelfTitle, this.onShelfTitleClick, this.layoutMode, this.sortBy, this.sortOrder, this.optionEnabled, this.onLayoutModeChange, this.onSortByChange, this.onSortOrderChange, this.onOptionToggle, this.actionText, this.onActionClick, this.endContent, (Composer) composer, Composer.updateChangedFlags(this.changed | 1), Composer.updateChangedFlags(this.changed1), this.defaults);
        // Returns Unit whatever TopBar produced, as Function2 requires a value.
        return Unit.INSTANCE;
    }
}
