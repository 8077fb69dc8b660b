package unnamed;

/** Restarts ShelfMenuKt.BookListSheet with its captured arguments when its scope is invalidated. */
public final class BookListSheetRestart implements Function2 {
    public final HomeContextMenuState state;
    public final Callback onDismissRequest;
    public final ItemCallback onDelete;
    public final ItemCallback onEditTitle;
    public final ItemCallback onEditAuthor;
    public final ItemCallback onEditCover;
    public final ItemCallback onEditDesc;
    public final ItemCallback onEditTag;
    public final ItemCallback onTop;
    public final ItemCallback onShareToFriend;
    public final ItemCallback onShareFile;
    public final ItemCallback onToReadingList;
    public final ItemCallback onToFinished;
    public final int changed;

    public BookListSheetRestart(HomeContextMenuState state, Callback onDismissRequest, ItemCallback onDelete, ItemCallback onEditTitle, ItemCallback onEditAuthor, ItemCallback onEditCover, ItemCallback onEditDesc, ItemCallback onEditTag, ItemCallback onTop, ItemCallback onShareToFriend, ItemCallback onShareFile, ItemCallback onToReadingList, ItemCallback onToFinished, int changed) {
        this.state = state;
        this.onDismissRequest = onDismissRequest;
        this.onDelete = onDelete;
        this.onEditTitle = onEditTitle;
        this.onEditAuthor = onEditAuthor;
        this.onEditCover = onEditCover;
        this.onEditDesc = onEditDesc;
        this.onEditTag = onEditTag;
        this.onTop = onTop;
        this.onShareToFriend = onShareToFriend;
        this.onShareFile = onShareFile;
        this.onToReadingList = onToReadingList;
        this.onToFinished = onToFinished;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        ShelfMenuKt.BookListSheet(this.state, this.onDismissRequest, this.onDelete, this.onEditTitle, this.onEditAuthor, this.onEditCover, this.onEditDesc, this.onEditTag, this.onTop, this.onShareToFriend, this.onShareFile, this.onToReadingList, this.onToFinished, (UiComposer) composer, Bits.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
