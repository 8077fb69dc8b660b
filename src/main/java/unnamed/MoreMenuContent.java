package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Map;

/**
 * The popup of the reader top bar's 更多 button (ReaderTopBarContent): its items are not in the
 * first commit (no label or action of theirs is named anywhere), so it lays out none; the states
 * its items would read are held as the bar passes them.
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
        return Unit.INSTANCE;
    }
}
