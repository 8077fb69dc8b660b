/*
 * A constructor fixes the variant and invoke switches on it. The content constructor (variant 0)
 * sets modifier to null and changed to 0. The restart constructor (variant 1) sets density to
 * null. The content form builds a full-width column and fills it with a folder menu or a book
 * menu, depending on state.book. The restart form calls ShelfMenuKt.BookItemMenu again with the
 * stored values.
 */
package unnamed;

/**
 * The two lambdas of ShelfMenuKt.BookItemMenu, chosen by the constructor: the popup's content
 * (variant 0: the book menu, ShelfMenuKt.BookMenuContent, in a column on the pressed book; its
 * entries get the menu's callbacks by meaning: 编辑 onEditTitle, 修改封面 onEditCover, 阅读统计 onEditDesc, 移动
 * onEditAuthor, 分享 onShareToFriend, 标签 onEditTag, 置顶 onTop, 标为已读完 onToFinished, 标为未读
 * onToReadingList, 移除书架 onDelete) and the restart block (variant 1: BookItemMenu again with the
 * captured arguments).
 */
public final class BookItemMenuLambda implements Function2 {
    public final int variant;
    public final float menuOffset;
    public final ScreenDensity density;
    public final int shelfWidth;
    /**
     * Its book's folder flag picks the folder menu or the book menu.
     */
    public final HomeContextMenuState state;
    public final UiModifier modifier;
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
    /**
     * Zero for the content form; the caller's flags for the restart form.
     */
    public final int changed;

    /**
     * Callers match arguments by position, and this order differs from the restart constructor:
     * onEditDesc comes third among the callbacks and onToFinished sixth. Reordering the parameters
     * would send taps to the wrong action.
     */
    public BookItemMenuLambda(float menuOffset, ScreenDensity density, int shelfWidth, HomeContextMenuState state,
            Callback onDismissRequest, ItemCallback onDelete, ItemCallback onEditTitle, ItemCallback onEditDesc,
            ItemCallback onEditCover, ItemCallback onToFinished, ItemCallback onEditAuthor, ItemCallback onEditTag,
            ItemCallback onTop, ItemCallback onShareToFriend, ItemCallback onShareFile, ItemCallback onToReadingList) {
        this.variant = 0;
        this.menuOffset = menuOffset;
        this.density = density;
        this.shelfWidth = shelfWidth;
        this.state = state;
        this.modifier = null;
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
        this.changed = 0;
    }

    /**
     * This order is the same as BookItemMenu's parameter order in the default branch below, so a
     * restart passes every value back to the same place.
     */
    public BookItemMenuLambda(HomeContextMenuState state, float menuOffset, int shelfWidth, UiModifier modifier,
            Callback onDismissRequest, ItemCallback onDelete, ItemCallback onEditTitle, ItemCallback onEditAuthor,
            ItemCallback onEditCover, ItemCallback onEditDesc, ItemCallback onEditTag, ItemCallback onTop,
            ItemCallback onShareToFriend, ItemCallback onShareFile, ItemCallback onToReadingList,
            ItemCallback onToFinished, int changed) {
        this.variant = 1;
        this.menuOffset = menuOffset;
        this.density = null;
        this.shelfWidth = shelfWidth;
        this.state = state;
        this.modifier = modifier;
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
    public Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        switch (this.variant) {
            case 0: {
                int flags = ((Number) changedArg).intValue();
                // When the flags allow a skip, nothing is emitted and the group is skipped.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Widgets.column(SizeModifiers.fillMaxWidth(BaseModifier.empty, 1.0F), null, (ContentFunction3) (scope, c, f) -> {
                        // A folder gets GroupMenuContent with five callbacks, passed in the order
                        // title, cover, author, top, delete.
                        if (this.state.book.folder) {
                            // A folder's menu (rename, cover, move, pin, dissolve) in the same slots.
                            ShelfMenuKt.GroupMenuContent(new MenuTarget(this.state.book), this.onDismissRequest, this.onEditTitle,
                                    this.onEditCover, this.onEditAuthor, this.onTop, this.onDelete, (UiComposer) c, 0);
                            return Unit.INSTANCE;
                        }
                        // Matched by position, in the order title, cover, desc, author, share to
                        // friend, tag, top, finished, reading list, delete; a change here must
                        // follow BookMenuContent's parameter order.
                        ShelfMenuKt.BookMenuContent(new MenuTarget(this.state.book), this.onDismissRequest, this.onEditTitle,
                                this.onEditCover, this.onEditDesc, this.onEditAuthor, this.onShareToFriend, this.onEditTag,
                                this.onTop, this.onToFinished, this.onToReadingList, this.onDelete, (UiComposer) c, 0);
                        return Unit.INSTANCE;
                    }, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Reached only by variant 1; changed | 1 goes through Bits.updateChangedFlags before
            // BookItemMenu runs again.
            default:
                ShelfMenuKt.BookItemMenu(this.state, this.menuOffset, this.shelfWidth, this.modifier,
                        this.onDismissRequest, this.onDelete, this.onEditTitle, this.onEditAuthor, this.onEditCover,
                        this.onEditDesc, this.onEditTag, this.onTop, this.onShareToFriend, this.onShareFile,
                        this.onToReadingList, this.onToFinished, composer, Bits.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
