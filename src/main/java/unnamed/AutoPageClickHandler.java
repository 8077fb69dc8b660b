/*
 * Starts the auto page turn from the top bar's button. invoke makes three writes to states shared
 * with the bar: it hides the menu, shows the auto-page panel and sets the running flag, and every
 * composable reading those states sees the change. The page, speed, mode, interval, progress and
 * search states are stored as the bar passes them and are not touched by invoke. Each call returns
 * Unit, as a no-argument function result must.
 */
package unnamed;

import java.util.List;
import java.util.Map;

/**
 * The 自动翻页 button of the reader's top bar (ReaderTopBarContent): the menu closes and the auto
 * page turn starts (autoPageRunning), with its panel shown (autoPageEnabled: the seconds a page,
 * TypefaceCompatBase.drawReaderPopupMenu). The other states are held as the bar passes them.
 */
public final class AutoPageClickHandler implements ContentFunction0 {
    public final ObservableState autoPageRunning;
    public final ObservableState autoPageEnabled;
    public final PageController pageController;
    public final List pages;
    public final ObservableState contentHeight;
    public final TextLayoutState textLayout;
    public final ObservableState autoPageSpeed;
    public final ObservableState autoPageMode;
    public final Map pageCache;
    public final ObservableState autoPageInterval;
    public final ObservableState selection;
    /**
     * A plain boolean copied at construction, so it does not follow later changes of the scroll
     * mode.
     */
    public final boolean scrollMode;
    public final ObservableState menuVisible;
    public final ObservableState readingProgress;
    public final ObservableState pageTurning;
    public final ObservableState lastPage;
    public final ObservableState currentPage;
    public final ObservableState lastChapter;
    public final ObservableState pendingJump;
    public final ObservableState searchResults;
    public final ObservableState searchQuery;
    public final ObservableState pageState;
    public final ObservableState chapterState;
    public final ObservableState searchIndex;
    public final ObservableState searchHighlight;

    /**
     * Stores every reference as given, so the states are shared with the bar rather than copied,
     * and writes made here reach the bar.
     */
    public AutoPageClickHandler(ObservableState autoPageRunning, ObservableState autoPageEnabled, PageController pageController, List pages, ObservableState contentHeight, TextLayoutState textLayout, ObservableState autoPageSpeed, ObservableState autoPageMode, Map pageCache, ObservableState autoPageInterval, ObservableState selection, boolean scrollMode, ObservableState menuVisible, ObservableState readingProgress, ObservableState pageTurning, ObservableState lastPage, ObservableState currentPage, ObservableState lastChapter, ObservableState pendingJump, ObservableState searchResults, ObservableState searchQuery, ObservableState pageState, ObservableState chapterState, ObservableState searchIndex, ObservableState searchHighlight) {
        this.autoPageRunning = autoPageRunning;
        this.autoPageEnabled = autoPageEnabled;
        this.pageController = pageController;
        this.pages = pages;
        this.contentHeight = contentHeight;
        this.textLayout = textLayout;
        this.autoPageSpeed = autoPageSpeed;
        this.autoPageMode = autoPageMode;
        this.pageCache = pageCache;
        this.autoPageInterval = autoPageInterval;
        this.selection = selection;
        this.scrollMode = scrollMode;
        this.menuVisible = menuVisible;
        this.readingProgress = readingProgress;
        this.pageTurning = pageTurning;
        this.lastPage = lastPage;
        this.currentPage = currentPage;
        this.lastChapter = lastChapter;
        this.pendingJump = pendingJump;
        this.searchResults = searchResults;
        this.searchQuery = searchQuery;
        this.pageState = pageState;
        this.chapterState = chapterState;
        this.searchIndex = searchIndex;
        this.searchHighlight = searchHighlight;
    }

    @Override
    public Object invoke() {
        menuVisible.setValue(Boolean.FALSE);
        autoPageEnabled.setValue(Boolean.TRUE);
        autoPageRunning.setValue(Boolean.TRUE);
        // Calling invoke again while the turn already runs rewrites the same three values and
        // changes nothing else.
        return Unit.INSTANCE;
    }
}
