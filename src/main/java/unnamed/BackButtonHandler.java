/*
 * Handles one back tap by writing to states shared with the top bar and the reader, then handing
 * over to onBack. PointerTapLoop calls onTap with the tap position. The handler writes the back
 * flag, the three panel states and the auto-page flag before calling onBack, so those states
 * already read closed when onBack runs. The constructor stores every reference as passed, sharing
 * the states rather than copying them.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.List;
import java.util.Map;

/**
 * The back button of the reader's top bar (ReaderTopBarContent): a tap closes the reader's
 * panels (settings, catalogue, search), stops the auto page turn and runs the reader's back
 * (onBack, which saves the position and closes the reader). The other states are held as the bar
 * passes them.
 */
public final class BackButtonHandler extends PointerTapLoop {
    public final Context context;
    public final View view;
    public final BackCallback onBack;
    public final ObservableState backPressed;
    public final ObservableState showSettings;
    public final ObservableState showCatalog;
    public final ObservableState showSearch;
    public final PageController pageController;
    public final ReaderViewModel viewModel;
    public final ObservableState autoPageEnabled;
    public final ObservableState autoPageSpeed;
    public final ObservableState autoPageMode;
    public final Map pageCache;
    public final List pages;
    public final ObservableState currentPage;
    public final ObservableState currentChapter;
    public final ObservableState contentHeight;
    public final TextLayoutState textLayout;
    public final ObservableState readingProgress;
    public final ObservableState bookmarks;
    public final ObservableState selection;
    public final ObservableState menuVisible;

    public BackButtonHandler(Context context, View view, BackCallback onBack, ObservableState backPressed, ObservableState showSettings, ObservableState showCatalog, ObservableState showSearch, PageController pageController, ReaderViewModel viewModel, ObservableState autoPageEnabled, ObservableState autoPageSpeed, ObservableState autoPageMode, Map pageCache, List pages, ObservableState currentPage, ObservableState currentChapter, ObservableState contentHeight, TextLayoutState textLayout, ObservableState readingProgress, ObservableState bookmarks, ObservableState selection, ObservableState menuVisible) {
        this.context = context;
        this.view = view;
        this.onBack = onBack;
        this.backPressed = backPressed;
        this.showSettings = showSettings;
        this.showCatalog = showCatalog;
        this.showSearch = showSearch;
        this.pageController = pageController;
        this.viewModel = viewModel;
        this.autoPageEnabled = autoPageEnabled;
        this.autoPageSpeed = autoPageSpeed;
        this.autoPageMode = autoPageMode;
        this.pageCache = pageCache;
        this.pages = pages;
        this.currentPage = currentPage;
        this.currentChapter = currentChapter;
        this.contentHeight = contentHeight;
        this.textLayout = textLayout;
        this.readingProgress = readingProgress;
        this.bookmarks = bookmarks;
        this.selection = selection;
        this.menuVisible = menuVisible;
    }

    @Override
    protected void onTap(long position) {
        // This handler only ever sets backPressed to true.
        backPressed.setValue(Boolean.TRUE);
        showSettings.setValue(Boolean.FALSE);
        // The catalogue state takes null rather than false, so its value is not a plain boolean;
        // null is the closed form written here.
        showCatalog.setValue(null);
        showSearch.setValue(Boolean.FALSE);
        autoPageEnabled.setValue(Boolean.FALSE);
        onBack.handleOnBackPressed();
    }
}
