/*
 * Holds every argument of one swipe-row call and replays that call, with the same values, each
 * time the composer invokes it. Variant 0 replays BookSwipeRow, and any other variant replays
 * BookSwipeListRow; both get the same argument list. The stored change flags are passed back
 * through Composer.updateChangedFlags with bit 0 set, and the answer is always Unit.
 */
package unnamed;

/**
 * Restart block of BookListItemKt.BookSwipeListRow and BookListItemKt.BookSwipeRow: re-runs the
 * function with the same arguments when its scope is invalidated (the variant picks which).
 */
public final class SwipeRowRestart implements Function2 {
    public final HomeBookUiModel book;
    public final ReaderOptions options;
    public final boolean loading;
    public final boolean selectionMode;
    public final boolean selected;
    public final SyncStatusEntry syncEntry;
    public final Callback1 onDownload;
    public final Callback0 onClick;
    public final Callback1 onLongPress;
    public final int changed;
    public final int variant;

    public SwipeRowRestart(HomeBookUiModel book, ReaderOptions options, boolean loading, boolean selectionMode, boolean selected, SyncStatusEntry syncEntry, Callback1 onDownload, Callback0 onClick, Callback1 onLongPress, int changed, int variant) {
        this.book = book;
        this.options = options;
        this.loading = loading;
        this.selectionMode = selectionMode;
        this.selected = selected;
        this.syncEntry = syncEntry;
        this.onDownload = onDownload;
        this.onClick = onClick;
        this.onLongPress = onLongPress;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        switch (this.variant) {
            case 0:
                BookListItemKt.BookSwipeRow(this.book, this.options, this.loading, this.selectionMode, this.selected, this.syncEntry, this.onDownload, this.onClick, this.onLongPress, (UiComposer) composer, Composer.updateChangedFlags(this.changed | 1));
                break;
            // Every variant other than 0, not only 1, lands here.
            default:
                BookListItemKt.BookSwipeListRow(this.book, this.options, this.loading, this.selectionMode, this.selected, this.syncEntry, this.onDownload, this.onClick, this.onLongPress, (UiComposer) composer, Composer.updateChangedFlags(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
