/*
 * Captures every argument of one BookGridCover call, so the composer can run it again later
 * through invoke(composer, ignored). The second argument of invoke is never used.
 */
package unnamed;

/**
 * Restart block of BookListItemKt.BookGridCover (variant 0 from the folder branch, 1 from the end): re-runs it with the same arguments when its scope is
 * invalidated.
 */
public final class GridItemRestart implements Function2 {
    public final HomeBookUiModel book;
    public final ReaderOptions options;
    public final UiModifier modifier;
    public final boolean loading;
    public final SyncStatusEntry entry;
    public final Callback1 onDownload;
    public final int changed;
    public final int defaults;
    public final int variant;

    public GridItemRestart(HomeBookUiModel book, ReaderOptions options, UiModifier modifier, boolean loading, SyncStatusEntry entry, Callback1 onDownload, int changed, int defaults, int variant) {
        this.book = book;
        this.options = options;
        this.modifier = modifier;
        this.loading = loading;
        this.entry = entry;
        this.onDownload = onDownload;
        this.changed = changed;
        this.defaults = defaults;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The composer must be a UiComposer. changed gets bit 0 ORed in before
        // Composer.updateChangedFlags, so 6 becomes 7. defaults is passed on unchanged.
        BookListItemKt.BookGridCover(this.book, this.options, this.modifier, this.loading, this.entry, this.onDownload, (UiComposer) composer, Composer.updateChangedFlags(this.changed | 1), this.defaults);
        // Returns Unit, since a restart produces no value.
        return Unit.INSTANCE;
    }
}
