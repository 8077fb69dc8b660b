/*
 * Holds a full copy of the arguments of one PagedReader call, so that the same call can be made
 * again later with nothing recomputed. The constructor captures sixty-two reader arguments plus a
 * change bitmask. invoke replays them in the same positional order, together with the composer it
 * is handed. No field is reassigned after construction, so every replay sees the values of the
 * first call, including the same callback and list references.
 */
package unnamed;

import java.util.List;

/**
 * Restart block of PagedReaderKt.PagedReader: re-runs the paged reader with the same arguments when its scope is invalidated.
 */
public final class ReaderScreenLambda2 implements Function2 {
    /**
     * Each field mirrors one PagedReader parameter, declared in the order the call in invoke uses
     * them. Adding, removing or reordering a parameter means changing the field, the constructor
     * and the invoke call together.
     */
    public final BookSource bookSource;
    public final TxtChapterContent currentChapter;
    public final TxtChapterContent previousChapter;
    public final TxtChapterContent nextChapter;
    public final ReaderConfig readerConfig;
    public final String styleSignature;
    /**
     * textColor and statusColor are kept as raw long values and passed through without any
     * conversion.
     */
    public final long textColor;
    public final long statusColor;
    public final boolean menuVisible;
    public final float progress;
    public final boolean showChapterTitle;
    public final int pageIndex;
    public final String currentChapterTitle;
    public final int savedPageIndex;
    public final int chapterPageIndex;
    public final int chapterPageCount;
    public final int pageCount;
    public final int turnRequest;
    public final int bottomInset;
    /**
     * The only boxed number among the fields, so it may be null. invoke forwards that null as is
     * rather than unboxing it, so no NullPointerException arises in this class.
     */
    public final Integer targetPage;
    public final ReaderConfigFlag readerConfigFlag;
    public final int marginHorizontal;
    public final int marginTop;
    public final int marginBottom;
    public final String titleText;
    public final String authorText;
    public final String titleColorHex;
    public final boolean volumeKeyTurn;
    public final boolean tapToTurn;
    public final boolean keepScreenOn;
    public final boolean fullScreen;
    public final boolean swipeBack;
    public final boolean showTags;
    public final boolean showTitleBar;
    public final String backgroundImageUri;
    public final boolean dimBackground;
    public final String tagLabelChar;
    public final String tagLabelText;
    public final boolean showTagLabel;
    public final String tagLabelCorner;
    public final boolean showBattery;
    public final String selectedLabelRaw;
    public final boolean pullBookmark;
    public final boolean pullExit;
    /**
     * Raw List held by reference and not copied by the constructor, so changes its owner makes to
     * the list show up in a later replay.
     */
    public final List tagTexts;
    public final ChapterFocus chapterFocus;
    public final boolean scrollEnabled;
    public final boolean settingsVisible;
    /**
     * Callback1, Callback2 and Action fields keep the very instances the first call received, so a
     * replay reports events to the same handlers.
     */
    public final Callback1 onGlobalProgressCommitted;
    public final Callback2 overlay;
    public final Action onNextChapter;
    public final Action onPreviousChapter;
    public final Action onToggleMenu;
    public final Action onAddBookmark;
    public final Action scrollSideBookmarks;
    public final boolean dualPage;
    public final Action onExitRequested;
    public final int columnCount;
    public final Callback1 onShowChaptersRequested;
    public final Action onOpenToc;
    public final Action onOpenSearch;
    public final Callback1 onNavigateToSettings;
    /**
     * Bitmask from the original call. invoke never passes it on as it is, but ORs in the lowest
     * bit first.
     */
    public final int changed;

    /**
     * Assigns each argument to its field with no validation. A null in any reference argument is
     * stored and only matters once PagedReader receives it.
     */
    public ReaderScreenLambda2(BookSource bookSource, TxtChapterContent currentChapter, TxtChapterContent previousChapter, TxtChapterContent nextChapter, ReaderConfig readerConfig, String styleSignature, long textColor, long statusColor, boolean menuVisible, float progress, boolean showChapterTitle, int pageIndex, String currentChapterTitle, int savedPageIndex, int chapterPageIndex, int chapterPageCount, int pageCount, int turnRequest, int bottomInset, Integer targetPage, ReaderConfigFlag readerConfigFlag, int marginHorizontal, int marginTop, int marginBottom, String titleText, String authorText, String titleColorHex, boolean volumeKeyTurn, boolean tapToTurn, boolean keepScreenOn, boolean fullScreen, boolean swipeBack, boolean showTags, boolean showTitleBar, String backgroundImageUri, boolean dimBackground, String tagLabelChar, String tagLabelText, boolean showTagLabel, String tagLabelCorner, boolean showBattery, String selectedLabelRaw, boolean pullBookmark, boolean pullExit, List tagTexts, ChapterFocus chapterFocus, boolean scrollEnabled, boolean settingsVisible, Callback1 onGlobalProgressCommitted, Callback2 overlay, Action onNextChapter, Action onPreviousChapter, Action onToggleMenu, Action onAddBookmark, Action scrollSideBookmarks, boolean dualPage, Action onExitRequested, int columnCount, Callback1 onShowChaptersRequested, Action onOpenToc, Action onOpenSearch, Callback1 onNavigateToSettings, int changed) {
        this.bookSource = bookSource;
        this.currentChapter = currentChapter;
        this.previousChapter = previousChapter;
        this.nextChapter = nextChapter;
        this.readerConfig = readerConfig;
        this.styleSignature = styleSignature;
        this.textColor = textColor;
        this.statusColor = statusColor;
        this.menuVisible = menuVisible;
        this.progress = progress;
        this.showChapterTitle = showChapterTitle;
        this.pageIndex = pageIndex;
        this.currentChapterTitle = currentChapterTitle;
        this.savedPageIndex = savedPageIndex;
        this.chapterPageIndex = chapterPageIndex;
        this.chapterPageCount = chapterPageCount;
        this.pageCount = pageCount;
        this.turnRequest = turnRequest;
        this.bottomInset = bottomInset;
        this.targetPage = targetPage;
        this.readerConfigFlag = readerConfigFlag;
        this.marginHorizontal = marginHorizontal;
        this.marginTop = marginTop;
        this.marginBottom = marginBottom;
        this.titleText = titleText;
        this.authorText = authorText;
        this.titleColorHex = titleColorHex;
        this.volumeKeyTurn = volumeKeyTurn;
        this.tapToTurn = tapToTurn;
        this.keepScreenOn = keepScreenOn;
        this.fullScreen = fullScreen;
        this.swipeBack = swipeBack;
        this.showTags = showTags;
        this.showTitleBar = showTitleBar;
        this.backgroundImageUri = backgroundImageUri;
        this.dimBackground = dimBackground;
        this.tagLabelChar = tagLabelChar;
        this.tagLabelText = tagLabelText;
        this.showTagLabel = showTagLabel;
        this.tagLabelCorner = tagLabelCorner;
        this.showBattery = showBattery;
        this.selectedLabelRaw = selectedLabelRaw;
        this.pullBookmark = pullBookmark;
        this.pullExit = pullExit;
        this.tagTexts = tagTexts;
        this.chapterFocus = chapterFocus;
        this.scrollEnabled = scrollEnabled;
        this.settingsVisible = settingsVisible;
        this.onGlobalProgressCommitted = onGlobalProgressCommitted;
        this.overlay = overlay;
        this.onNextChapter = onNextChapter;
        this.onPreviousChapter = onPreviousChapter;
        this.onToggleMenu = onToggleMenu;
        this.onAddBookmark = onAddBookmark;
        this.scrollSideBookmarks = scrollSideBookmarks;
        this.dualPage = dualPage;
        this.onExitRequested = onExitRequested;
        this.columnCount = columnCount;
        this.onShowChaptersRequested = onShowChaptersRequested;
        this.onOpenToc = onOpenToc;
        this.onOpenSearch = onOpenSearch;
        this.onNavigateToSettings = onNavigateToSettings;
        this.changed = changed;
    }

    /**
     * The second argument is ignored. The first must be a UiComposer, or the cast in the call
     * throws ClassCastException before PagedReader runs.
     */
    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Arguments are positional, and many neighbours share a type (runs of booleans, ints and
        // Strings), so a swap still compiles: keep the order identical to the field list. The
        // flags passed are Bits.updateChangedFlags(changed | 1). For changed = 6 that is
        // updateChangedFlags(7), and for changed = 7 the OR leaves 7.
        PagedReaderKt.PagedReader(this.bookSource, this.currentChapter, this.previousChapter, this.nextChapter, this.readerConfig, this.styleSignature, this.textColor, this.statusColor, this.menuVisible, this.progress, this.showChapterTitle, this.pageIndex, this.currentChapterTitle, this.savedPageIndex, this.chapterPageIndex, this.chapterPageCount, this.pageCount, this.turnRequest, this.bottomInset, this.targetPage, this.readerConfigFlag, this.marginHorizontal, this.marginTop, this.marginBottom, this.titleText, this.authorText, this.titleColorHex, this.volumeKeyTurn, this.tapToTurn, this.keepScreenOn, this.fullScreen, this.swipeBack, this.showTags, this.showTitleBar, this.backgroundImageUri, this.dimBackground, this.tagLabelChar, this.tagLabelText, this.showTagLabel, this.tagLabelCorner, this.showBattery, this.selectedLabelRaw, this.pullBookmark, this.pullExit, this.tagTexts, this.chapterFocus, this.scrollEnabled, this.settingsVisible, this.onGlobalProgressCommitted, this.overlay, this.onNextChapter, this.onPreviousChapter, this.onToggleMenu, this.onAddBookmark, this.scrollSideBookmarks, this.dualPage, this.onExitRequested, this.columnCount, this.onShowChaptersRequested, this.onOpenToc, this.onOpenSearch, this.onNavigateToSettings, (UiComposer) composer, Bits.updateChangedFlags(this.changed | 1));
        // Function2 must return an object; Unit.INSTANCE carries no result, since the work lies
        // only in the PagedReader call.
        return Unit.INSTANCE;
    }
}
