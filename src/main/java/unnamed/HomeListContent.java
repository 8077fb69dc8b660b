/*
 * Builds the home book list as one lazy column whose content depends on the layout. Grid emits one
 * item per row of columns() books, while Cards and Compact emit one row per book through
 * ListItemsLambda. Every layout ends with a bottom spacer item. Each layout binds its own scroll
 * state, and the column sits in a movable group keyed by the layout. Taps, long presses and sync
 * events reach the callbacks through listItems, cellContent and eventsOf, with onDownload as the
 * fallback for onBookEvent. Row builds each grid row by hand as a layout node that holds weighted
 * boxes.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The shelf's book list inside its pull-to-refresh box (BookListItemKt.HomeBookList), in the
 * chosen layout: Grid puts options.gridCount covers in a row (LazyItemsContent per cell), Cards shows one card row
 * per book (BookSwipeRow) and Compact one short row per book (BookSwipeListRow), those two through
 * the first commit's ListItemsLambda; each layout keeps
 * its own scroll state. A tap opens the book, or toggles it while selecting; a long press and the
 * download badge go to their callbacks. A book shows as selected when its id is in selectedIds, as
 * loading when in loadingIds, and with its sync state when sync is on; a long press hands
 * onLongPress the book's menu state (toggles the book while selecting). bottomPadding leaves room below the last row for the bottom bar. onBookEvent is
 * the list's handler for a book's other events, kept for the rows that raise them.
 */
public final class HomeListContent implements ContentFunction3 {
    public final List books;
    public final HomeLayout layout;
    public final ReaderOptions options;
    public final float bottomPadding;
    public final ListScrollState listState;
    public final Set selectedIds;
    public final boolean selectionMode;
    public final Set loadingIds;
    public final boolean syncEnabled;
    public final Map syncStatuses;
    public final BookEventHandler onBookEvent;
    public final Callback1 onToggleSelection;
    public final Callback1 onOpen;
    public final Callback1 onLongPress;
    public final Callback1 onDownload;
    public final ListScrollState compactListState;
    public final GridScrollState gridState;

    public HomeListContent(List books, HomeLayout layout, ReaderOptions options, float bottomPadding,
            ListScrollState listState, Set selectedIds, boolean selectionMode, Set loadingIds, boolean syncEnabled,
            Map syncStatuses, BookEventHandler onBookEvent, Callback1 onToggleSelection, Callback1 onOpen,
            Callback1 onLongPress, Callback1 onDownload, ListScrollState compactListState, GridScrollState gridState) {
        this.books = books;
        this.layout = layout;
        this.options = options;
        this.bottomPadding = bottomPadding;
        this.listState = listState;
        this.selectedIds = selectedIds;
        this.selectionMode = selectionMode;
        this.loadingIds = loadingIds;
        this.syncEnabled = syncEnabled;
        this.syncStatuses = syncStatuses;
        this.onBookEvent = onBookEvent;
        this.onToggleSelection = onToggleSelection;
        this.onOpen = onOpen;
        this.onLongPress = onLongPress;
        this.onDownload = onDownload;
        this.compactListState = compactListState;
        this.gridState = gridState;
    }

    /** Columns of the grid: the option, at least 1. */
    final int columns() {
        // A grid count of 0 or less still gives one column, so the row counting and indexing never
        // divide by zero.
        return Math.max(1, this.options.gridCount);
    }

    @Override
    public final Object invoke(Object boxScope, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // The body runs when bit 0 is set or the bits under 0x11 differ from 16; otherwise nothing
        // is emitted and the group is skipped.
        if (!composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The list carries the first commit's "homeBooks" tag (HomeBooksKey) in its semantics.
        Modifier2 fill = SizeModifiers.fillMaxSize(IdentityModifier.Instance, 1.0F).then(new HomeBooksKey());
        final HomeListContent owner = this;
        // The lambda reads the fields through owner each time the lazy list calls it to build
        // items.
        Callback1 items = (Callback1) scopeArg -> {
            LayoutScope list = (LayoutScope) scopeArg;
            if (owner.layout == HomeLayout.Grid) {
                // Ceiling division gives the row count: 10 books in 3 columns make (10 + 2) / 3 =
                // 4 rows, and the last row holds one book.
                int count = (owner.books.size() + owner.columns() - 1) / owner.columns();
                LayoutScope.items(list, count, null, new ComposableLambda3(1133235108, true, new Row(owner)), 6);
            } else {
                listItems(owner).invoke(list);
            }
            // The fixed "bottom" key keeps the spacer as a stable last item; its height is
            // bottomPadding plus 12, so 80 gives 92.
            LayoutScope.item(list, "bottom", new ComposableLambda3(1133236109, true, (ContentFunction3) (s, c, f) -> {
                LayoutBuilder.spacer((Composer) c, SizeModifiers.height(IdentityModifier.Instance,
                        owner.bottomPadding + 12.0F));
                return Unit.INSTANCE;
            }), 2);
            return Unit.INSTANCE;
        };
        // Grid uses gridState, Compact uses compactListState and Cards uses listState, so
        // switching layouts keeps each layout's own scroll position.
        Object state = this.layout == HomeLayout.Grid ? this.gridState
                : this.layout == HomeLayout.Compact ? this.compactListState : this.listState;
        // The group key is the layout value, so a new layout starts a fresh group instead of
        // updating the previous layout's items.
        composer.startMovableGroup(1133237110, this.layout);
        LazyLists.lazyColumn(fill, state, null, null, null, null, false, null, items, composer, 0, 504);
        composer.endMovableGroup();
        return Unit.INSTANCE;
    }

    /**
     * The card and compact layouts' rows: the first commit's ListItemsLambda (mode 0 cards, 1 compact
     * rows; keyed by book id): a tap toggles while selecting, else opens the folder or book; a long
     * press opens the menu; the sync badge goes to onBookEvent (onDownload when there is none).
     */
    static ListItemsLambda listItems(final HomeListContent owner) {
        // Mode 0 for Cards and 1 for Compact. onOpen fills both open slots, so one callback
        // receives both kinds of tap.
        return new ListItemsLambda(owner.books, owner.options, owner.loadingIds, owner.selectionMode, owner.selectedIds, eventsOf(owner),
                owner.onToggleSelection::invoke, owner.onOpen::invoke, owner.onOpen::invoke, owner.onLongPress::invoke,
                owner.syncEnabled, owner.syncStatuses, owner.layout == HomeLayout.Cards ? 0 : 1);
    }

    /** A book's events (its sync badge) go to onBookEvent, or to onDownload when there is none. */
    static Function2 eventsOf(final HomeListContent owner) {
        // The fallback drops the book and passes only the second argument to onDownload.
        return owner.onBookEvent != null ? owner.onBookEvent : (book, state) -> owner.onDownload.invoke(state);
    }

    /**
     * The grid layout's cell content, the first commit's LazyItemsContent (BookRow with the grid's
     * BranchAction/ViewModeAction variant 0): a tap toggles while selecting, else opens the folder or
     * book; a long press opens the menu. Cells fill their share of the row, so no fixed cell width.
     */
    static LazyItemsContent cellContent(final HomeListContent owner) {
        // Cells receive the same event handler and callbacks as the list rows, including onOpen in
        // both open slots.
        return new LazyItemsContent(owner.books, owner.options, 0.0F, owner.loadingIds, owner.selectionMode,
                owner.selectedIds, eventsOf(owner), owner.onToggleSelection::invoke, owner.onOpen::invoke,
                owner.onOpen::invoke, owner.onLongPress::invoke, false, owner.syncEnabled, owner.syncStatuses);
    }

    /** The window point a cell was placed at, as the menu's anchor rectangle. */
    static UpdateInfo anchorOf(Object coordinates) {
        // An UpdateInfo passes through unchanged, and anything that is not layout coordinates
        // gives the empty rectangle.
        if (coordinates instanceof UpdateInfo) {
            return (UpdateInfo) coordinates;
        }
        if (!(coordinates instanceof LayoutCoords)) {
            return UpdateInfo.EMPTY;
        }
        // The window position of the local origin comes back as a long: the high 32 bits hold the
        // float bits of x and the low 32 bits those of y. The anchor is a zero-size rectangle at
        // that point.
        long at = ((LayoutCoords) coordinates).toWindow(0L);
        float x = Float.intBitsToFloat((int) (at >> 32));
        float y = Float.intBitsToFloat((int) at);
        return new UpdateInfo(x, y, x, y);
    }

    /** One grid row: a row of grid cells. */
    static final class Row implements Function4 {
        final HomeListContent owner;

        Row(HomeListContent owner) {
            this.owner = owner;
        }

        @Override
        public Object invoke(Object itemScope, Object indexArg, Object composerArg, Object changedArg) {
            int index = ((Number) indexArg).intValue();
            UiComposer composer = (UiComposer) composerArg;
            HomeListContent owner = this.owner;
            // A grid row: the cells share the width equally; a short last row keeps empty cells so
            // its covers line up with the rows above.
            int columns = owner.columns();
            Modifier2 rowModifier = SizeModifiers.padding(SizeModifiers.fillWidth(IdentityModifier.Instance, 1.0F),
                    16.0F, 8.0F);
            ContentLayoutHelper policy = ContentLayout.rowPolicy(new SpacingSpec(12.0F, true, null), AlignmentBias.TOP,
                    composer, 0);
            // The composite key hash is folded to an int, the form in which the node stores it.
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            Object locals = composer.currentLocals();
            Modifier2 materialized = Modifiers.materialize(composer, rowModifier);
            // Emits the row node: a new one while inserting, otherwise the existing node is used.
            // The policy, locals, key hash and modifier are then set on it before any child is
            // emitted.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(Placeholders.NodeFactory);
            } else {
                composer.useNode();
            }
            ComposerHelpers.set(ComposeKeys.setMeasurePolicy, composer, policy);
            ComposerHelpers.set(ComposeKeys.setLocals, composer, locals);
            ComposerHelpers.set(ComposeKeys.setCompositeHash, composer, Integer.valueOf(keyHash));
            ComposerHelpers.finishNodeSetup(composer);
            ComposerHelpers.set(ComposeKeys.setModifier, composer, materialized);
            // One cell content object serves every cell of this row.
            final LazyItemsContent cell = cellContent(owner);
            for (int column = 0; column < columns; column++) {
                // Books run row-major: row 2 with 3 columns covers indices 6, 7 and 8.
                int bookIndex = index * columns + column;
                final HomeBookUiModel book = bookIndex < owner.books.size()
                        ? (HomeBookUiModel) owner.books.get(bookIndex) : null;
                // Cells are keyed by book id, and empty slots take -1 - column, so the empty slots
                // of a row keep distinct keys.
                composer.startMovableGroup(1133239112, book != null ? book.id : Integer.valueOf(-1 - column));
                // A box is emitted even for a missing book; only its content is left out.
                LayoutPrimitives.box(new WeightModifier(1.0F, true), null, (ContentFunction3) (s, c, f) -> {
                    // The lazy grid's item content, called per cell; this grid (rows of a lazy
                    // column) has no grid item scope, which the cell only compares.
                    if (book != null) {
                        // Passes the absolute book index, which the cell resolves against the same
                        // books list, with a null scope and 0 as changed flags.
                        cell.invoke(null, Integer.valueOf(bookIndex), c, Integer.valueOf(0));
                    }
                    return Unit.INSTANCE;
                }, composer, 0, 2);
                composer.endMovableGroup();
            }
            // Closes the node opened by startReusableNode after all its cells.
            composer.endNode();
            return Unit.INSTANCE;
        }
    }
}
