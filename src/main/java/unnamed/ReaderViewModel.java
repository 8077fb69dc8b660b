/*
 * Holds, as final fields set once in the constructor, the handlers and state the reader menu
 * reads. It has no behaviour of its own, so every action runs through the callbacks and state
 * objects passed in.
 */
package unnamed;

/**
 * The open TXT book's reader model as the reader menu's handlers use it (ReaderTopBarContent's
 * viewModel): addBookmark stores a bookmark at the page shown in the book's notes; the book, its
 * parsed source, the chapter shown (a TxtChapterContent state) and the reader preferences are
 * what the 更多 popup's rows (MoreMenuContent, ReaderMenuAction) act on; onStats and onFile open the
 * book's stats and its details (the first commit's OpenBookScreenAction, kinds 0 and 1).
 */
public final class ReaderViewModel {
    public final Action addBookmark;
    public final HomeBookUiModel book;
    public final BookSource source;
    /**
     * An observable state rather than a plain value, so the chapter shown can change without
     * rebuilding the model.
     */
    public final ObservableState current;
    public final ReaderPreferences preferences;
    /**
     * onStats and onFile share the ValueCallback3 type, so only the field used tells them apart.
     */
    public final ValueCallback3 onStats;
    public final ValueCallback3 onFile;

    public ReaderViewModel(Action addBookmark, HomeBookUiModel book, BookSource source, ObservableState current,
            ReaderPreferences preferences, ValueCallback3 onStats, ValueCallback3 onFile) {
        this.addBookmark = addBookmark;
        this.book = book;
        this.source = source;
        this.current = current;
        this.preferences = preferences;
        this.onStats = onStats;
        this.onFile = onFile;
    }
}
