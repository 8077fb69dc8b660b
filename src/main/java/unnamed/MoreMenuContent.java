/*
 * Composable popup content that emits one menu item for each of four fixed titles. Each invocation
 * builds what the items share: the reader's book, a new state holding the current source and
 * chapter, a launcher and one pro-access result. Then, for each title, it resolves a label and
 * hands Icons.menuItem a ReaderMenuAction carrying those values. The launcher starts activities
 * for a result, with request code 0, from the activity found for context. menuExpanded and
 * menuVisible are passed to every item. The scope and changed arguments of invoke are not read.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Map;

/**
 * The popup of the reader top bar's 更多 button (ReaderTopBarContent): a row for each title that
 * ReaderMenuAction dispatches (阅读统计, 文件详情, 编辑本章, 更多自定义), each running ReaderMenuAction
 * on the reader's book and chapter (viewModel); the popup's state (menuExpanded) closes first.
 */
public final class MoreMenuContent implements ContentFunction2 {
    public final boolean landscape;
    public final ContentFunction1 onOrientationChange;
    public final ObservableState orientationLocked;
    public final ContentFunction1 onShare;
    public final ObservableState contentHeight;
    public final Context context;
    public final boolean nightMode;
    public final MenuOption fontOption;
    public final ReaderViewModel viewModel;
    public final boolean canShare;
    public final ObservableState searchIndex;
    public final ObservableState searchHighlight;
    public final ObservableState searchResults;
    public final ObservableState searchQuery;
    public final ObservableState autoPageRunning;
    public final ObservableState autoPageEnabled;
    public final Map pageCache;
    public final List pages;
    public final ObservableState autoPageSpeed;
    public final ObservableState autoPageMode;
    public final TextLayoutState textLayout;
    public final ObservableState autoPageInterval;
    public final ObservableState selection;
    public final boolean scrollMode;
    public final ObservableState readingProgress;
    public final ObservableState pageTurning;
    public final ObservableState lastPage;
    public final ObservableState currentPage;
    public final ObservableState lastChapter;
    public final ObservableState pendingJump;
    public final PageController pageController;
    public final MenuOption themeOption;
    public final long menuTextColor;
    public final ObservableState menuExpanded;
    public final ObservableState menuVisible;

    public MoreMenuContent(boolean landscape, ContentFunction1 onOrientationChange, ObservableState orientationLocked, ContentFunction1 onShare, ObservableState contentHeight, Context context, boolean nightMode, MenuOption fontOption, ReaderViewModel viewModel, boolean canShare, ObservableState searchIndex, ObservableState searchHighlight, ObservableState searchResults, ObservableState searchQuery, ObservableState autoPageRunning, ObservableState autoPageEnabled, Map pageCache, List pages, ObservableState autoPageSpeed, ObservableState autoPageMode, TextLayoutState textLayout, ObservableState autoPageInterval, ObservableState selection, boolean scrollMode, ObservableState readingProgress, ObservableState pageTurning, ObservableState lastPage, ObservableState currentPage, ObservableState lastChapter, ObservableState pendingJump, PageController pageController, MenuOption themeOption, long menuTextColor, ObservableState menuExpanded, ObservableState menuVisible) {
        this.landscape = landscape;
        this.onOrientationChange = onOrientationChange;
        this.orientationLocked = orientationLocked;
        this.onShare = onShare;
        this.contentHeight = contentHeight;
        this.context = context;
        this.nightMode = nightMode;
        this.fontOption = fontOption;
        this.viewModel = viewModel;
        this.canShare = canShare;
        this.searchIndex = searchIndex;
        this.searchHighlight = searchHighlight;
        this.searchResults = searchResults;
        this.searchQuery = searchQuery;
        this.autoPageRunning = autoPageRunning;
        this.autoPageEnabled = autoPageEnabled;
        this.pageCache = pageCache;
        this.pages = pages;
        this.autoPageSpeed = autoPageSpeed;
        this.autoPageMode = autoPageMode;
        this.textLayout = textLayout;
        this.autoPageInterval = autoPageInterval;
        this.selection = selection;
        this.scrollMode = scrollMode;
        this.readingProgress = readingProgress;
        this.pageTurning = pageTurning;
        this.lastPage = lastPage;
        this.currentPage = currentPage;
        this.lastChapter = lastChapter;
        this.pendingJump = pendingJump;
        this.pageController = pageController;
        this.themeOption = themeOption;
        this.menuTextColor = menuTextColor;
        this.menuExpanded = menuExpanded;
        this.menuVisible = menuVisible;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The view model is read once here; book, source, current, the callbacks and preferences
        // all come from this one instance.
        ReaderViewModel reader = this.viewModel;
        HomeBookUiModel book = reader.book;
        // A new state is made on every invocation, so the items get a snapshot of the chapter
        // current at that moment, not a state that follows later changes. The current value must
        // be a TxtChapterContent, or null, for the cast to succeed.
        ObservableState chapter = ColorUtils.stateOf(new ChapterSelection(reader.source, (TxtChapterContent) reader.current.getValue()));
        // The reader's launcher: the editor's result (IndexAction) comes back to ReaderActivity.onActivityResult.
        ActionHandler2 navigator = intent -> ColorUtils.findActivity(this.context).startActivityForResult((android.content.Intent) intent, 0);
        // 阅读统计 opens the book's stats, 文件详情 its details (the book edit screen), as the reader's
        // OpenBookScreenAction does (ReaderViewModel).
        ValueCallback3 onStats = reader.onStats;
        ValueCallback3 onFile = reader.onFile;
        // Pro access is checked once per invocation, and every item gets the same result.
        boolean pro = new ProEntitlementChecker(this.context).hasProAccess();
        // The items are emitted in the array's order, one for each title.
        for (String title : new String[]{"\u9605\u8bfb\u7edf\u8ba1", "\u6587\u4ef6\u8be6\u60c5", "\u7f16\u8f91\u672c\u7ae0", "\u66f4\u591a\u81ea\u5b9a\u4e49"}) {
            // The resolved label is used both as the item text and as ReaderMenuAction's first
            // argument.
            String label = StringResources.resolve(title);
            // The autoPageRunning value is read now as a boolean, so each item keeps the value it
            // had at this composition. The book state and the null states are created anew for
            // each item. The composer argument must be a Composer.
            Icons.menuItem(label, null, this.menuTextColor, true, new ReaderMenuAction(label, onStats, onFile, this.context, navigator, book,
                    this.nightMode, this.menuExpanded, ColorUtils.stateOf(book), chapter, pro, this.menuVisible, this.menuExpanded,
                    ColorUtils.stateOf(null), ColorUtils.stateOf(null), ColorUtils.stateOf(null), ColorUtils.stateOf(null), reader.preferences,
                    this.pages, null, ColorUtils.stateOf(null), ColorUtils.stateOf(null), this.pageCache, ColorUtils.stateOf(null),
                    ColorUtils.stateOf(null), this.autoPageRunning.getValue() == Boolean.TRUE, ColorUtils.stateOf(null), ColorUtils.stateOf(null),
                    ColorUtils.stateOf(null), ColorUtils.stateOf(null), ColorUtils.stateOf(null), ColorUtils.stateOf(null), ColorUtils.stateOf(null),
                    navigator), (Composer) composer, 0, 0);
        }
        // All output is emitted through the composer; the Unit result carries nothing.
        return Unit.INSTANCE;
    }
}
