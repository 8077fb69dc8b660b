/*
 * Supplies the body of the book list sheet. When the composer asks it to run, it draws
 * ShelfMenuKt.BookItemMenu for the held menu state and passes on the dismiss callback and all
 * eleven per-book callbacks unchanged; otherwise it skips its group. Its only state is the
 * captured fields, so one instance can serve every recomposition.
 */
package unnamed;

/**
 * The content of the book list sheet (ShelfMenuKt.BookListSheet): the pressed book's popup menu
 * (ShelfMenuKt.BookItemMenu, as wide as the menu) with the sheet's callbacks. A tap on an entry
 * closes the sheet (onDismissRequest) and hands the book to the entry's callback.
 */
public final class BookListSheetContent implements ContentFunction3 {
    /**
     * The pressed book's menu state, handed to BookItemMenu as its first argument on every run.
     */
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

    public BookListSheetContent(HomeContextMenuState state, Callback onDismissRequest, ItemCallback onDelete,
            ItemCallback onEditTitle, ItemCallback onEditAuthor, ItemCallback onEditCover, ItemCallback onEditDesc,
            ItemCallback onEditTag, ItemCallback onTop, ItemCallback onShareToFriend, ItemCallback onShareFile,
            ItemCallback onToReadingList, ItemCallback onToFinished) {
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
    }

    @Override
    public Object invoke(Object columnScope, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Bit 0 of changed and whether its low two bits differ from 2 decide whether the body must
        // run; 2 in those bits means the caller reported no change, so the composer may skip the
        // work.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The menu gets an empty modifier fixed to ShelfMenuKt.menuWidth, 0.0F and 0 for its
            // next two parameters, and 0 as its own change flags.
            ShelfMenuKt.BookItemMenu(this.state, 0.0F, 0, SizeModifiers.width(BaseModifier.empty, ShelfMenuKt.menuWidth),
                    this.onDismissRequest, this.onDelete, this.onEditTitle, this.onEditAuthor, this.onEditCover,
                    this.onEditDesc, this.onEditTag, this.onTop, this.onShareToFriend, this.onShareFile,
                    this.onToReadingList, this.onToFinished, composer, 0);
        } else {
            // Skipping to the group end keeps the composer's record of this group in step with the
            // run that drew the menu.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
