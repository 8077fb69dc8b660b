/*
 * Emits a reader top bar into a composer: a full-width box with a background, a touch-blocking
 * handler and a placement callback, holding a 44-high row with a back button, a weighted spacer
 * and a tightly spaced group of three icon buttons plus a "more" button with a popup menu. All
 * inputs arrive once through the constructor and are read again by each invoke call. Each click
 * handler is kept in a remembered slot and rebuilt only when one of the values it captures reports
 * a change. Nodes are opened and closed in strict nesting order, and the remembered slots are read
 * in the same order on every composition.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;
import java.util.Map;

/**
 * Every field is final and set only by the constructor, so changing any input needs a new
 * instance.
 */
public final class ReaderTopBarContent implements ContentFunction3, ContentFunction2 {
    /**
     * Passed with pageState, chapterState, scrollOffset and contentHeight to the placement
     * callback; a change to any of them, or to viewModel or dividerColor, rebuilds that callback.
     */
    public final ObservableState topBarHeight;
    public final ReaderViewModel viewModel;
    public final ObservableState pageState;
    public final ObservableState chapterState;
    public final ObservableState scrollOffset;
    public final ObservableState contentHeight;
    /**
     * Colours are packed long values handed straight to the background, icon and menu calls;
     * dividerColor also goes to the placement callback.
     */
    public final long dividerColor;
    public final long backgroundColor;
    /**
     * Top inset applied to the bar row ahead of its fixed height of 44 in the row's modifier
     * chain.
     */
    public final float topPadding;
    public final ObservableState backPressed;
    public final Context context;
    public final View view;
    public final ObservableState showSettings;
    public final ObservableState showCatalog;
    public final ObservableState showSearch;
    public final ObservableState autoPageEnabled;
    public final ObservableState autoPageSpeed;
    public final ObservableState autoPageMode;
    /**
     * pageCache and pages are compared by identity with changedInstance, so changing their
     * contents in place does not rebuild the handlers that capture them; only passing a new object
     * does.
     */
    public final Map pageCache;
    public final List pages;
    public final PageController pageController;
    public final ObservableState currentPage;
    public final ObservableState currentChapter;
    public final TextLayoutState textLayout;
    public final ObservableState readingProgress;
    public final ObservableState bookmarks;
    public final ObservableState selection;
    public final BackCallback onBack;
    public final ObservableState menuVisible;
    public final long iconColor;
    public final ObservableState autoPageRunning;
    public final ObservableState autoPageInterval;
    /**
     * Compared with changedBoolean where it is checked, and captured by the auto-page, search and
     * bookmark handlers and by the menu content.
     */
    public final boolean scrollMode;
    public final ObservableState pageTurning;
    public final ObservableState lastPage;
    public final ObservableState lastChapter;
    public final ObservableState pendingJump;
    public final ObservableState searchResults;
    public final ObservableState searchQuery;
    public final ObservableState searchIndex;
    public final ObservableState searchHighlight;
    public final ObservableState showSearchBar;
    public final ObservableState searchFocus;
    public final ObservableState bookmarkList;
    public final ScopeHolder scope;
    public final ObservableState bookmarkMessage;
    public final MessageHost messageHost;
    public final ObservableState bookmarkDialog;
    /**
     * Read twice in each invoke call to choose both the bookmark icon and its tint, and also
     * captured by the bookmark handler.
     */
    public final ObservableState bookmarked;
    /**
     * Supplies the flag that decides whether the popup is shown; the two StateAction objects built
     * from it serve as the more button's click and the popup's dismiss action.
     */
    public final ObservableState menuExpanded;
    /**
     * This and the remaining fields up to menuTextColor are used only to build MoreMenuContent for
     * the popup.
     */
    public final boolean landscape;
    public final ContentFunction1 onOrientationChange;
    public final ObservableState orientationLocked;
    public final ContentFunction1 onShare;
    public final boolean nightMode;
    public final MenuOption fontOption;
    public final boolean canShare;
    public final MenuOption themeOption;
    public final long menuTextColor;

    /**
     * Stores every argument as given, without checks or copies; the map and list are kept by
     * reference, so later changes the caller makes to them are seen by the handlers.
     */
    public ReaderTopBarContent(ObservableState topBarHeight, ReaderViewModel viewModel, ObservableState pageState,
            ObservableState chapterState, ObservableState scrollOffset, ObservableState contentHeight, long dividerColor,
            long backgroundColor, float topPadding, ObservableState backPressed, Context context, View view,
            ObservableState showSettings, ObservableState showCatalog, ObservableState showSearch,
            ObservableState autoPageEnabled, ObservableState autoPageSpeed, ObservableState autoPageMode, Map pageCache,
            List pages, PageController pageController, ObservableState currentPage, ObservableState currentChapter,
            TextLayoutState textLayout, ObservableState readingProgress, ObservableState bookmarks,
            ObservableState selection, BackCallback onBack, ObservableState menuVisible, long iconColor,
            ObservableState autoPageRunning, ObservableState autoPageInterval, boolean scrollMode,
            ObservableState pageTurning, ObservableState lastPage, ObservableState lastChapter,
            ObservableState pendingJump, ObservableState searchResults, ObservableState searchQuery,
            ObservableState searchIndex, ObservableState searchHighlight, ObservableState showSearchBar,
            ObservableState searchFocus, ObservableState bookmarkList, ScopeHolder scope,
            ObservableState bookmarkMessage, MessageHost messageHost, ObservableState bookmarkDialog,
            ObservableState bookmarked, ObservableState menuExpanded, boolean landscape,
            ContentFunction1 onOrientationChange, ObservableState orientationLocked, ContentFunction1 onShare,
            boolean nightMode, MenuOption fontOption, boolean canShare, MenuOption themeOption, long menuTextColor) {
        this.topBarHeight = topBarHeight;
        this.viewModel = viewModel;
        this.pageState = pageState;
        this.chapterState = chapterState;
        this.scrollOffset = scrollOffset;
        this.contentHeight = contentHeight;
        this.dividerColor = dividerColor;
        this.backgroundColor = backgroundColor;
        this.topPadding = topPadding;
        this.backPressed = backPressed;
        this.context = context;
        this.view = view;
        this.showSettings = showSettings;
        this.showCatalog = showCatalog;
        this.showSearch = showSearch;
        this.autoPageEnabled = autoPageEnabled;
        this.autoPageSpeed = autoPageSpeed;
        this.autoPageMode = autoPageMode;
        this.pageCache = pageCache;
        this.pages = pages;
        this.pageController = pageController;
        this.currentPage = currentPage;
        this.currentChapter = currentChapter;
        this.textLayout = textLayout;
        this.readingProgress = readingProgress;
        this.bookmarks = bookmarks;
        this.selection = selection;
        this.onBack = onBack;
        this.menuVisible = menuVisible;
        this.iconColor = iconColor;
        this.autoPageRunning = autoPageRunning;
        this.autoPageInterval = autoPageInterval;
        this.scrollMode = scrollMode;
        this.pageTurning = pageTurning;
        this.lastPage = lastPage;
        this.lastChapter = lastChapter;
        this.pendingJump = pendingJump;
        this.searchResults = searchResults;
        this.searchQuery = searchQuery;
        this.searchIndex = searchIndex;
        this.searchHighlight = searchHighlight;
        this.showSearchBar = showSearchBar;
        this.searchFocus = searchFocus;
        this.bookmarkList = bookmarkList;
        this.scope = scope;
        this.bookmarkMessage = bookmarkMessage;
        this.messageHost = messageHost;
        this.bookmarkDialog = bookmarkDialog;
        this.bookmarked = bookmarked;
        this.menuExpanded = menuExpanded;
        this.landscape = landscape;
        this.onOrientationChange = onOrientationChange;
        this.orientationLocked = orientationLocked;
        this.onShare = onShare;
        this.nightMode = nightMode;
        this.fontOption = fontOption;
        this.canShare = canShare;
        this.themeOption = themeOption;
        this.menuTextColor = menuTextColor;
    }

    /**
     * Casts the scope and composer, then calls getClass on the change flags and the scope so a
     * null argument throws NullPointerException before anything is emitted; a non-Integer flag
     * fails the cast instead. The only return path yields UnitValue.INSTANCE.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ContentScope contentScope = (ContentScope) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        ((Integer) changedArg).getClass();
        contentScope.getClass();
        EmptyModifier root = EmptyModifier.INSTANCE;
        // A fraction of 1.0 makes the bar span the whole available width.
        UiModifier fillWidth = SizeModifiers.fillMaxWidth(root, 1.0F);

        // Remembered handlers are rebuilt whenever one of their captured values changes.
        boolean layoutChanged = composer.changed(topBarHeight) | composer.changedInstance(viewModel)
                | composer.changed(pageState) | composer.changed(chapterState) | composer.changed(scrollOffset)
                | composer.changed(contentHeight) | composer.changedLong(dividerColor);
        // rememberedValue takes no key, so the slot it returns depends on this call's position
        // among the composer's reads; moving or skipping it would pair the callback with another
        // slot. The flags above are joined with | rather than ||, so every changed call still runs
        // after one has returned true.
        Object layoutCallback = composer.rememberedValue();
        EmptyMarker empty = ComposerConstants.EMPTY;
        // EMPTY marks a slot never written, so on first composition the callback is built even
        // though nothing reported a change; afterwards it is rebuilt only when layoutChanged is
        // true.
        if (layoutChanged || layoutCallback == empty) {
            TopBarLayoutCallback callback = new TopBarLayoutCallback(viewModel, dividerColor, topBarHeight, pageState,
                    chapterState, scrollOffset, contentHeight);
            composer.updateRememberedValue(callback);
            layoutCallback = callback;
        }
        // The outer modifier is built in this order: full width, placement callback, background
        // with BAR_SHAPE, then the touch handler.
        UiModifier withLayout = LayoutModifiers.onPlaced(fillWidth, (ContentFunction1) layoutCallback);
        ShapeSpec shape = ReaderShapes.BAR_SHAPE;
        UiModifier withBackground = ModifierUtils.background(withLayout, backgroundColor, shape);
        // Filled once with the shared BLOCK_TOUCHES handler and never replaced, because the code
        // writes this slot only while it is empty.
        Object touchHandler = composer.rememberedValue();
        if (touchHandler == empty) {
            touchHandler = ClickHandler.BLOCK_TOUCHES;
            composer.updateRememberedValue(touchHandler);
        }
        PointerInputEventHandler handler = (PointerInputEventHandler) touchHandler;
        UnitValue unit = UnitValue.INSTANCE;
        UiModifier outerModifier = Pointer.withPointerHandler(withBackground, unit, handler);

        // Outer box
        BoxAlignment boxAlignment = CompositionKeys.DEFAULT_ALIGNMENT;
        LayoutPolicy outerPolicy = BoxMeasure.boxPolicy(boxAlignment, false);
        // Long.hashCode folds the 64-bit key into an int by XOR of its two halves: a key of
        // 0x100000002 gives 1 ^ 2 = 3.
        int outerKeyHash = Long.hashCode(composer.compoundKeyHash);
        LocalsMap outerLocals = composer.currentLocals();
        UiModifier outerMaterialized = ModifierUtils.materialize(composer, outerModifier);
        UiNode.COMPANION.getClass();
        // Every node below follows the same sequence: start a reusable node, create it while the
        // composer is inserting or reuse the existing one otherwise, then set policy, locals, key
        // hash and modifier; a matching composer.end(true) closes it later.
        composer.startReusableNode();
        boolean inserting = composer.inserting;
        NodeConstructor constructor = UiNodeFactory.CONSTRUCTOR;
        if (inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        NodeSetter setPolicy = CompositionKeys.SET_MEASURE_POLICY;
        ReaderUiUtils.updateIfChanged(setPolicy, composer, outerPolicy);
        NodeSetter setLocals = CompositionKeys.SET_LOCALS;
        ReaderUiUtils.updateIfChanged(setLocals, composer, outerLocals);
        Integer outerHash = outerKeyHash;
        NodeSetter setKeyHash = CompositionKeys.SET_KEY_HASH;
        ReaderUiUtils.updateIfChanged(setKeyHash, composer, outerHash);
        ReaderUiUtils.applyKeyHash(composer);
        NodeSetter setModifier = CompositionKeys.SET_MODIFIER;
        ReaderUiUtils.updateIfChanged(setModifier, composer, outerMaterialized);

        // Bar row
        UiModifier rowModifier = ComposeRuntime.padding(SizeModifiers.height(ComposeRuntime.padding(
                SizeModifiers.fillMaxWidth(root, 1.0F), 0.0F, topPadding, 0.0F, 0.0F, 13), 44.0F), 8.0F, 0.0F, 15.0F,
                0.0F, 10);
        // The row modifier built above starts at full width, is padded on top by topPadding, fixed
        // at height 44, then padded again by 8 and 15; the row packs its children from the start
        // and centres them vertically.
        RowAlignment centerVertically = CompositionKeys.CENTER_VERTICALLY;
        RowLayoutPolicy rowPolicy = Layouts.rowPolicy(Arrangements.START, centerVertically, composer, 48);
        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
        LocalsMap rowLocals = composer.currentLocals();
        UiModifier rowMaterialized = ModifierUtils.materialize(composer, rowModifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        ReaderUiUtils.updateIfChanged(setPolicy, composer, rowPolicy);
        ReaderUiUtils.updateIfChanged(setLocals, composer, rowLocals);
        KeyHashes.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
        ReaderUiUtils.updateIfChanged(setModifier, composer, rowMaterialized);

        // Back button
        UiModifier backSize = SizeModifiers.size(root, 40.0F);
        // Covers the back handler's inputs: states are compared by equality with changed, while
        // the context, view, cache, list, controller and view model are compared by identity with
        // changedInstance.
        boolean backChanged = composer.changed(backPressed) | composer.changedInstance(context)
                | composer.changedInstance(view) | composer.changed(showSettings) | composer.changed(showCatalog)
                | composer.changed(showSearch) | composer.changed(autoPageEnabled) | composer.changed(autoPageSpeed)
                | composer.changed(autoPageMode) | composer.changedInstance(pageCache) | composer.changedInstance(pages)
                | composer.changedInstance(pageController) | composer.changedInstance(viewModel)
                | composer.changed(currentPage) | composer.changed(currentChapter) | composer.changed(contentHeight)
                | composer.changed(textLayout) | composer.changed(readingProgress) | composer.changed(bookmarks)
                | composer.changed(selection) | composer.changed(onBack);
        Object backHandler = composer.rememberedValue();
        if (backChanged || backHandler == empty) {
            backHandler = new BackButtonHandler(context, view, onBack, backPressed, showSettings, showCatalog,
                    showSearch, pageController, viewModel, autoPageEnabled, autoPageSpeed, autoPageMode, pageCache,
                    pages, currentPage, currentChapter, contentHeight, textLayout, readingProgress, bookmarks,
                    selection, menuVisible);
            composer.updateRememberedValue(backHandler);
        }
        // The back handler is attached as a pointer-input handler on a 40-unit box, which centres
        // the 18-unit icon inside it.
        UiModifier backModifier = Pointer.withPointerHandler(backSize, unit, (PointerInputEventHandler) backHandler);
        LayoutPolicy backPolicy = BoxMeasure.boxPolicy(CompositionKeys.CENTER_ALIGNMENT, false);
        int backKeyHash = Long.hashCode(composer.compoundKeyHash);
        LocalsMap backLocals = composer.currentLocals();
        UiModifier backMaterialized = ModifierUtils.materialize(composer, backModifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        ReaderUiUtils.updateIfChanged(setPolicy, composer, backPolicy);
        ReaderUiUtils.updateIfChanged(setLocals, composer, backLocals);
        KeyHashes.setKeyHash(backKeyHash, composer, setKeyHash, composer);
        ReaderUiUtils.updateIfChanged(setModifier, composer, backMaterialized);
        IconPainter backPainter = MathUtils.painterResource(com.dalbevex.readerzen.R.drawable.reader_back, 0, composer);
        UiModifier backIconModifier = ModifierUtils.resolveIconModifier(composer, SizeModifiers.size(root, 18.0F));
        // Draws the back icon tinted with iconColor and described as "back"; the following
        // end(true) closes the back box.
        IconComposables.icon(backPainter, "back", backIconModifier, iconColor, composer, 56, 0);
        composer.end(true);
        // A weight of 1.0 lets the spacer take all the width left in the row, pushing the action
        // group to its far end.
        LayoutBuilder.spacer(composer, new WeightModifier(1.0F, true));

        // Action buttons
        RowLayoutPolicy actionsPolicy = Layouts.rowPolicy(new SpacedArrangement(-4.0F, true,
                new PreconditionsAndStartAlign(13)), centerVertically, composer, 54);
        // The group's arrangement has a spacing of -4, pulling neighbouring buttons 4 units
        // together; the group itself gets only the empty modifier.
        int actionsKeyHash = Long.hashCode(composer.compoundKeyHash);
        LocalsMap actionsLocals = composer.currentLocals();
        UiModifier actionsMaterialized = ModifierUtils.materialize(composer, root);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        ReaderUiUtils.updateIfChanged(setPolicy, composer, actionsPolicy);
        ReaderUiUtils.updateIfChanged(setLocals, composer, actionsLocals);
        KeyHashes.setKeyHash(actionsKeyHash, composer, setKeyHash, composer);
        ReaderUiUtils.updateIfChanged(setModifier, composer, actionsMaterialized);

        String autoPageLabel = Strings.localize("\u81ea\u52a8\u7ffb\u9875");
        // Rebuilds AutoPageClickHandler when any input it captures reports a change; scrollMode is
        // compared with changedBoolean, and the cache, list and controller by identity.
        boolean autoPageChanged = composer.changed(autoPageRunning) | composer.changed(autoPageEnabled)
                | composer.changed(contentHeight) | composer.changedInstance(pageCache)
                | composer.changedInstance(pages) | composer.changed(autoPageSpeed) | composer.changed(autoPageMode)
                | composer.changed(textLayout) | composer.changed(autoPageInterval) | composer.changed(selection)
                | composer.changedBoolean(scrollMode) | composer.changed(readingProgress)
                | composer.changed(pageTurning) | composer.changed(lastPage) | composer.changed(currentPage)
                | composer.changed(lastChapter) | composer.changed(pendingJump)
                | composer.changedInstance(pageController) | composer.changed(searchResults)
                | composer.changed(searchQuery) | composer.changed(pageState) | composer.changed(chapterState)
                | composer.changed(searchIndex) | composer.changed(searchHighlight);
        Object autoPageClick = composer.rememberedValue();
        if (autoPageChanged || autoPageClick == empty) {
            autoPageClick = new AutoPageClickHandler(autoPageRunning, autoPageEnabled, pageController, pages,
                    contentHeight, textLayout, autoPageSpeed, autoPageMode, pageCache, autoPageInterval, selection,
                    scrollMode, menuVisible, readingProgress, pageTurning, lastPage, currentPage, lastChapter,
                    pendingJump, searchResults, searchQuery, pageState, chapterState, searchIndex, searchHighlight);
            composer.updateRememberedValue(autoPageClick);
        }
        ToolbarButtons.iconButton(com.dalbevex.readerzen.R.drawable.reader_scroll, autoPageLabel, 20.0F, iconColor,
                (ContentFunction0) autoPageClick, composer, 384);

        String searchLabel = Strings.localize("\u641c\u7d22");
        // Checks the same inputs as the auto-page check plus showSearchBar and searchFocus, so a
        // change in either group rebuilds SearchClickHandler.
        boolean searchChanged = composer.changed(showSearchBar) | composer.changed(searchFocus)
                | composer.changed(pageState) | composer.changed(chapterState) | composer.changed(searchIndex)
                | composer.changed(searchHighlight) | composer.changed(searchResults) | composer.changed(searchQuery)
                | composer.changed(autoPageRunning) | composer.changed(autoPageEnabled)
                | composer.changed(contentHeight) | composer.changedInstance(pageCache)
                | composer.changedInstance(pages) | composer.changed(autoPageSpeed) | composer.changed(autoPageMode)
                | composer.changed(textLayout) | composer.changed(autoPageInterval) | composer.changed(selection)
                | composer.changedBoolean(scrollMode) | composer.changed(readingProgress)
                | composer.changed(pageTurning) | composer.changed(lastPage) | composer.changed(currentPage)
                | composer.changed(lastChapter) | composer.changed(pendingJump)
                | composer.changedInstance(pageController);
        Object searchClick = composer.rememberedValue();
        if (searchChanged || searchClick == empty) {
            searchClick = new SearchClickHandler(showSearchBar, searchFocus, pageState, chapterState, searchIndex,
                    searchHighlight, searchResults, searchQuery, autoPageRunning, autoPageEnabled, pageController,
                    pages, contentHeight, textLayout, autoPageSpeed, autoPageMode, pageCache, autoPageInterval,
                    selection, scrollMode, menuVisible, readingProgress, pageTurning, lastPage, currentPage,
                    lastChapter, pendingJump);
            composer.updateRememberedValue(searchClick);
        }
        ToolbarButtons.iconButton(com.dalbevex.readerzen.R.drawable.reader_search, searchLabel, 17.0F, iconColor,
                (ContentFunction0) searchClick, composer, 384);

        // bookmarked decides both icon and tint: when true, the full icon with a fixed colour from
        // Colors.fromArgb; otherwise the add icon with the normal iconColor.
        int bookmarkIcon;
        if ((Boolean) bookmarked.getValue()) {
            bookmarkIcon = com.dalbevex.readerzen.R.drawable.reader_bookmark_full;
        } else {
            bookmarkIcon = com.dalbevex.readerzen.R.drawable.reader_bookmark_add;
        }
        String bookmarkLabel = Strings.localize("\u4e66\u7b7e");
        long bookmarkColor;
        if ((Boolean) bookmarked.getValue()) {
            bookmarkColor = Colors.fromArgb(4290525227L);
        } else {
            bookmarkColor = iconColor;
        }
        // Rebuilds BookmarkClickHandler when any captured value changes; unlike the other two
        // action handlers, this one also depends on context, scope, viewModel and messageHost, all
        // compared by identity.
        boolean bookmarkChanged = composer.changed(contentHeight) | composer.changed(autoPageEnabled)
                | composer.changedInstance(pageCache) | composer.changedInstance(pages)
                | composer.changed(autoPageSpeed) | composer.changed(autoPageMode) | composer.changed(textLayout)
                | composer.changed(bookmarks) | composer.changed(selection) | composer.changed(readingProgress)
                | composer.changedBoolean(scrollMode) | composer.changedInstance(context)
                | composer.changed(bookmarkList) | composer.changedInstance(scope)
                | composer.changedInstance(viewModel) | composer.changed(bookmarkMessage)
                | composer.changedInstance(messageHost) | composer.changed(bookmarkDialog)
                | composer.changed(bookmarked);
        Object bookmarkClick = composer.rememberedValue();
        if (bookmarkChanged || bookmarkClick == empty) {
            bookmarkClick = new BookmarkClickHandler(context, scope, contentHeight, autoPageEnabled, textLayout,
                    autoPageSpeed, autoPageMode, pages, pageCache, bookmarks, selection, menuVisible, readingProgress,
                    scrollMode, bookmarkList, viewModel, bookmarkMessage, messageHost, bookmarkDialog, bookmarked);
            composer.updateRememberedValue(bookmarkClick);
        }
        ToolbarButtons.iconButton(bookmarkIcon, bookmarkLabel, 17.0F, bookmarkColor, (ContentFunction0) bookmarkClick,
                composer, 384);

        // "More" button with its popup menu
        UiModifier moreSize = SizeModifiers.size(root, 42.0F);
        // The more button gets its own 42-unit box, and the popup below is emitted before that box
        // is closed, so both sit inside it.
        LayoutPolicy morePolicy = BoxMeasure.boxPolicy(boxAlignment, false);
        int moreKeyHash = Long.hashCode(composer.compoundKeyHash);
        LocalsMap moreLocals = composer.currentLocals();
        UiModifier moreMaterialized = ModifierUtils.materialize(composer, moreSize);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        ReaderUiUtils.updateIfChanged(setPolicy, composer, morePolicy);
        ReaderUiUtils.updateIfChanged(setLocals, composer, moreLocals);
        KeyHashes.setKeyHash(moreKeyHash, composer, setKeyHash, composer);
        ReaderUiUtils.updateIfChanged(setModifier, composer, moreMaterialized);
        String moreLabel = Strings.localize("\u66f4\u591a");
        // Built only while the slot is empty, so it keeps the menuExpanded object seen at first
        // composition.
        Object moreClick = composer.rememberedValue();
        if (moreClick == empty) {
            // The two StateAction objects differ only in their second argument: 16 for the click
            // here and 17 for dismissal below.
            moreClick = new StateAction(menuExpanded, 16);
            composer.updateRememberedValue(moreClick);
        }
        ToolbarButtons.iconButton(com.dalbevex.readerzen.R.drawable.reader_more, moreLabel, 23.0F, iconColor,
                (ContentFunction0) moreClick, composer, 24960);
        // Read on every composition and passed to PopupMenus.show as the flag that shows or hides
        // the menu.
        boolean expanded = (Boolean) menuExpanded.getValue();
        Object dismissMenu = composer.rememberedValue();
        if (dismissMenu == empty) {
            dismissMenu = new StateAction(menuExpanded, 17);
            composer.updateRememberedValue(dismissMenu);
        }
        // The menu body is MoreMenuContent wrapped by rememberLambda under a fixed key, and
        // backgroundColor is passed to the popup as well.
        PopupMenus.show(expanded, (ContentFunction0) dismissMenu, null, 0L, null, null, null, backgroundColor, 0.0F,
                ComposeHelpers.rememberLambda(470709193,
                new MoreMenuContent(landscape, onOrientationChange, orientationLocked, onShare, contentHeight,
                context, nightMode, fontOption, viewModel, canShare, searchIndex, searchHighlight, searchResults,
                searchQuery, autoPageRunning, autoPageEnabled, pageCache, pages, autoPageSpeed, autoPageMode,
                textLayout, autoPageInterval, selection, scrollMode, readingProgress, pageTurning, lastPage,
                currentPage, lastChapter, pendingJump, pageController, themeOption, menuTextColor, menuExpanded,
                menuVisible), composer), composer, 48,
                1916);
        // Closes, from inner to outer, the more box, the action row, the bar row and the outer
        // box; each node opened above needs exactly one end.
        composer.end(true);
        composer.end(true);
        composer.end(true);
        composer.end(true);
        return unit;
    }
}
