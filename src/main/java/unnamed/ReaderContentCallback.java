package unnamed;

/**
 * The restart block of BookListItemKt.BookRow (which names it BookRowRestart; its book and options
 * are typed as BookRow's own parameters): it forwards its captured arguments to BookRow. The
 * changedFlags constructor argument is not stored and has no effect on the call.
 */
public final class ReaderContentCallback implements Function2 {
    public final HomeBookUiModel book;
    public final ReaderOptions readerSettings;
    public final CellSize coroutineScope;
    public final boolean showToolbar;
    public final boolean showBookmarks;
    public final boolean isFullscreen;
    public final SyncStatusEntry colorScheme;
    public final Callback1 onPageChange;
    public final Callback0 onBack;
    public final Callback1 onSettingsChange;

    public ReaderContentCallback(
        HomeBookUiModel book,
        ReaderOptions readerSettings,
        CellSize coroutineScope,
        boolean showToolbar,
        boolean showBookmarks,
        boolean isFullscreen,
        SyncStatusEntry colorScheme,
        Callback1 onPageChange,
        Callback0 onBack,
        Callback1 onSettingsChange,
        int changedFlags
    ) {
        this.book = book;
        this.readerSettings = readerSettings;
        this.coroutineScope = coroutineScope;
        this.showToolbar = showToolbar;
        this.showBookmarks = showBookmarks;
        this.isFullscreen = isFullscreen;
        this.colorScheme = colorScheme;
        this.onPageChange = onPageChange;
        this.onBack = onBack;
        this.onSettingsChange = onSettingsChange;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Recomputes the change flags from the constant 9 rather than from the incoming changed
        // argument.
        int flags = ChangedFlags.update(9);
        // The argument order here must match the BookRow signature exactly, because the parameters
        // are untyped positional values.
        BookListItemKt.BookRow(book, readerSettings, coroutineScope, showToolbar, showBookmarks, isFullscreen, colorScheme, onPageChange, onBack, onSettingsChange, (UiComposer) composer, flags);
        return Unit.INSTANCE;
    }
}
