package unnamed;

/**
 * The open TXT book's reader model as the reader menu's handlers use it (ReaderTopBarContent's
 * viewModel): addBookmark stores a bookmark at the page shown in the book's notes.
 */
public final class ReaderViewModel {
    public final Action addBookmark;

    public ReaderViewModel(Action addBookmark) {
        this.addBookmark = addBookmark;
    }
}
