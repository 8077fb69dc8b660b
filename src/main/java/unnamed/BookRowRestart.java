package unnamed;

/**
 * Restart block of BookListItemKt.BookRow: re-runs it with the same arguments when its scope is
 * invalidated.
 */
public final class BookRowRestart implements Function2 {
    public final HomeBookUiModel book;
    public final ReaderOptions options;
    public final CellSize cellSize;
    public final boolean loading;
    public final boolean selectionMode;
    public final boolean selected;
    public final SyncStatusEntry syncEntry;
    public final Callback1 onDownload;
    public final Callback0 onClick;
    public final Callback1 onLongPress;
    public final int changed;

    public BookRowRestart(HomeBookUiModel book, ReaderOptions options, CellSize cellSize, boolean loading, boolean selectionMode, boolean selected, SyncStatusEntry syncEntry, Callback1 onDownload, Callback0 onClick, Callback1 onLongPress, int changed) {
        this.book = book;
        this.options = options;
        this.cellSize = cellSize;
        this.loading = loading;
        this.selectionMode = selectionMode;
        this.selected = selected;
        this.syncEntry = syncEntry;
        this.onDownload = onDownload;
        this.onClick = onClick;
        this.onLongPress = onLongPress;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        BookListItemKt.BookRow(this.book, this.options, this.cellSize, this.loading, this.selectionMode, this.selected, this.syncEntry, this.onDownload, this.onClick, this.onLongPress, (UiComposer) composer, Composer.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
