/*
 * Re-invokes one of two book composables with the exact arguments captured when the scope was
 * recorded, so a recomposition can redraw just that book. The composer arrives as the first
 * argument of invoke and the second argument is ignored. Variant 0 selects BookCard and any other
 * value selects BookListRow, and both get the same twelve-argument call.
 */
package unnamed;

/**
 * Restart block of BookListItemKt.BookCard (variant 0) and BookListRow (variant 1).
 */
public final class CardRestart implements Function2 {
    public final HomeBookUiModel book;
    public final ReaderOptions options;
    public final UiModifier modifier;
    public final boolean light;
    public final boolean loading;
    public final boolean selectionMode;
    public final boolean selected;
    public final SyncStatusEntry syncEntry;
    public final Callback1 onDownload;
    public final int changed;
    public final int defaults;
    public final int variant;

    public CardRestart(HomeBookUiModel book, ReaderOptions options, UiModifier modifier, boolean light, boolean loading, boolean selectionMode, boolean selected, SyncStatusEntry syncEntry, Callback1 onDownload, int changed, int defaults, int variant) {
        this.book = book;
        this.options = options;
        this.modifier = modifier;
        this.light = light;
        this.loading = loading;
        this.selectionMode = selectionMode;
        this.selected = selected;
        this.syncEntry = syncEntry;
        this.onDownload = onDownload;
        this.changed = changed;
        this.defaults = defaults;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        switch (this.variant) {
            case 0:
                // ORing 1 into changed sets its lowest bit before updateChangedFlags rewrites the
                // flags for the restarted call. The defaults mask passes unchanged, so parameters
                // that fell back to defaults the first time do so again.
                BookListItemKt.BookCard(this.book, this.options, this.modifier, this.light, this.loading, this.selectionMode, this.selected, this.syncEntry, this.onDownload, (UiComposer) composer, Composer.updateChangedFlags(this.changed | 1), this.defaults);
                break;
            default:
                BookListItemKt.BookListRow(this.book, this.options, this.modifier, this.light, this.loading, this.selectionMode, this.selected, this.syncEntry, this.onDownload, (UiComposer) composer, Composer.updateChangedFlags(this.changed | 1), this.defaults);
                break;
        }
        return Unit.INSTANCE;
    }
}
