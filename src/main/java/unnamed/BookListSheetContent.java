package unnamed;

/**
 * The content of the book list sheet (ShelfMenuKt.BookListSheet): one menu item per action on the
 * pressed book, in a column. A tap closes the sheet (onDismissRequest) and hands the book to the
 * item's callback. BookItemMenuLambda shows the same items in the popup menu.
 */
public final class BookListSheetContent implements Function2 {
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
    public Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            menuItems(this.state, this.onDismissRequest, this.onDelete, this.onEditTitle, this.onEditAuthor,
                    this.onEditCover, this.onEditDesc, this.onEditTag, this.onTop, this.onShareToFriend,
                    this.onShareFile, this.onToReadingList, this.onToFinished, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** The menu items of a book, in a column node: edit items, sharing, lists, and delete last. */
    public static void menuItems(HomeContextMenuState state, Callback onDismiss, ItemCallback onDelete,
            ItemCallback onEditTitle, ItemCallback onEditAuthor, ItemCallback onEditCover, ItemCallback onEditDesc,
            ItemCallback onEditTag, ItemCallback onTop, ItemCallback onShareToFriend, ItemCallback onShareFile,
            ItemCallback onToReadingList, ItemCallback onToFinished, UiComposer composer) {
        composer.startReplaceGroup(-1263225500);
        ColumnLayoutPolicy policy = ColumnLayout.measurePolicy(Arrangements.Top, CompositionKeys.START_ALIGNMENT, composer, 0);
        Modifier2 materialized = ModifierDraw.materialize(composer, SizeModifiers.fillMaxWidth(IdentityModifier.Instance, 1.0f));
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeFactory.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        composer.set(NodeSetter.SET_MEASURE_POLICY, policy);
        composer.set(NodeSetter.SET_LOCALS, composer.currentLocals());
        composer.set(NodeSetter.SET_MODIFIER, materialized);
        item(composer, "修改书名", Widgets.editIcon(), onDismiss, onEditTitle, state);
        item(composer, "修改作者", Widgets.editIcon(), onDismiss, onEditAuthor, state);
        item(composer, "更换封面", Widgets.editIcon(), onDismiss, onEditCover, state);
        item(composer, "修改简介", Widgets.editIcon(), onDismiss, onEditDesc, state);
        item(composer, "编辑标签", Widgets.editIcon(), onDismiss, onEditTag, state);
        item(composer, "置顶", Widgets.editIcon(), onDismiss, onTop, state);
        ShelfMenuKt.MenuDivider(0, composer);
        item(composer, "分享给好友", Widgets.editIcon(), onDismiss, onShareToFriend, state);
        item(composer, "分享文件", Widgets.editIcon(), onDismiss, onShareFile, state);
        item(composer, "加入书单", Widgets.editIcon(), onDismiss, onToReadingList, state);
        item(composer, "标为已读完", DoneIcons.done(), onDismiss, onToFinished, state);
        ShelfMenuKt.MenuDivider(0, composer);
        item(composer, "删除", DeleteIcons.delete(), onDismiss, onDelete, state);
        composer.endNode();
        composer.endReplaceGroup();
    }

    private static void item(UiComposer composer, String label, VectorIcon icon, Callback onDismiss,
            ItemCallback callback, HomeContextMenuState state) {
        Object remembered = composer.rememberedValue();
        if (composer.changedInstance(callback) || composer.changedInstance(state) || remembered == ComposerConstants.EMPTY) {
            remembered = new ItemClick(onDismiss, callback, state);
            composer.updateRememberedValue(remembered);
        }
        ShelfMenuKt.MenuItem(Strings.localize(label), icon, (Callback) remembered, 0L, composer, 0, 8);
    }

    /** A tap on an item: the sheet closes, then the item's callback gets the book. */
    static final class ItemClick implements Callback, Action {
        final Callback onDismiss;
        final ItemCallback callback;
        final HomeContextMenuState state;

        ItemClick(Callback onDismiss, ItemCallback callback, HomeContextMenuState state) {
            this.onDismiss = onDismiss;
            this.callback = callback;
            this.state = state;
        }

        @Override
        public Object invoke() {
            if (onDismiss != null) {
                onDismiss.invoke(null);
            }
            if (callback != null) {
                ((kotlin.jvm.functions.Function1) callback).invoke(state.book);
            }
            return Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object value) {
            return invoke();
        }
    }
}
