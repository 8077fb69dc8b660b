/*
 * Lays out one chapter as pages and shows one of them, turned by tap, swipe, pull and volume key.
 * invoke measures the text area from the screen configuration, paginates it with
 * rememberPagedBlocks and picks a start page. The shown page lives in a remembered MutableIntState
 * keyed on the chapter and that start, and invoke writes it back into the LOCAL_READ_OFFSET and
 * LOCAL_PAGE_PROGRESS states when they differ. The page is drawn in a column between two empty 24
 * dp status rows. tapZones attaches one PageGesture whose actions change the remembered index or
 * call the chapter and menu callbacks, and PageInfoOverlay draws the header and progress texts.
 */
package unnamed;

import android.content.res.Configuration;

import java.util.List;

/**
 * The paged reader's screen, the content PagedReaderKt.PagedReader provides its reader locals to
 * (inferred from the call site, which captures the reader's 70 values in this order). It shows
 * the current chapter split into pages for the screen (PagedReaderKt.rememberPagedBlocks with the
 * body and title styles and the 简/繁体 script, the margins and insets taken off the screen size), one page at a time
 * with PagedReaderKt.PageText, over the page background (PagedReaderKt.PageBackground in the
 * theme's reader background colour) and under the page info (PagedReaderKt.PageInfoOverlay: the
 * title as 标题自定义 and 标题位置 ask where showTitleBar, the progress as selectedLabelRaw asks, the time and battery
 * where showBattery, in statusColor). The page shown starts
 * at targetPage when one is asked for, else at the page holding the read offset the reader's
 * screen provides (LOCAL_READ_OFFSET, which then follows the page shown), else at
 * chapterPageIndex; with tap-to-turn on, a tap on the left third turns back, on the right third forward
 * (onPreviousChapter / onNextChapter past the chapter's first or last page) and in the middle
 * toggles the menu (onToggleMenu), which is the middle's only action with tap-to-turn off. A pull
 * down adds a bookmark (onAddBookmark) where pullBookmark is on; with volumeKeyTurn, volume down
 * turns forward and volume up back. The
 * other captured values (drag and pull state, page turner, bookmarks, tags, background,
 * navigation callbacks) are the gestures and decorations of the full reader, held with them.
 */
public final class ReaderScreenLambda implements Function2, ContentFunction2 {
    /**
     * Where the reader is in the chapter shown, as a character offset of its text (an
     * ObservableState the reader's screen provides, none by default): without a target page the
     * screen opens on the page holding it, and it holds the first offset of each page shown.
     */
    public static final CompositionLocalKey LOCAL_READ_OFFSET = new CompositionLocalKey("LocalReadOffset", null);
    /** The page shown among the chapter's pages (an ObservableState of a ChapterProgress the reader's screen provides for its menu, none by default). */
    public static final CompositionLocalKey LOCAL_PAGE_PROGRESS = new CompositionLocalKey("LocalPageProgress", null);

    public final float progress;
    public final ReaderConfig readerConfig;
    public final float statusBarInset;
    public final boolean pullBookmark;
    public final boolean pullExit;
    public final DensityDefault density;
    public final TxtChapterContent currentChapter;
    /**
     * The same value feeds rememberPagedBlocks and ReaderTextUtils.convert, so the page text and
     * the header's chapter title go through one conversion.
     */
    public final String tagLabelCorner;
    public final BookSource bookSource;
    public final boolean showChapterTitle;
    public final ComposeState bodyStyle;
    public final ComposeState titleStyle;
    public final boolean showBattery;
    public final boolean showTitleBar;
    public final long statusColor;
    public final String selectedLabelRaw;
    public final int columnCount;
    public final Callback2 overlay;
    public final String tagLabelChar;
    public final String styleSignature;
    public final String backgroundImageUri;
    public final boolean dimBackground;
    public final String tagLabelText;
    public final boolean showTagLabel;
    public final ComposeState statusStyle;
    public final TxtChapterContent previousChapter;
    public final TxtChapterContent nextChapter;
    /**
     * Null means no target. A set value wins over the read offset and chapterPageIndex as the
     * start, and a negative value is shown as page 0.
     */
    public final Integer targetPage;
    public final ReaderConfigFlag readerConfigFlag;
    public final int bottomInset;
    /**
     * Used on both sides: subtracted twice from the pagination width and applied as left and right
     * padding.
     */
    public final int marginHorizontal;
    /**
     * marginTop and marginBottom are both subtracted from the pagination height and added to the
     * column's vertical padding; the two uses must stay in step.
     */
    public final int marginTop;
    public final int marginBottom;
    public final String titleText;
    public final String authorText;
    public final String titleColorHex;
    public final String currentChapterTitle;
    /**
     * Passed to PageInfoOverlay with pageCount, next to the chapter's own shown index and page
     * count; nothing here changes it.
     */
    public final int pageIndex;
    public final ObservableState leftDragArmed;
    public final ObservableState rightDragArmed;
    /**
     * The start page of last resort: used when there is no target page and either no read offset
     * or no pages.
     */
    public final int chapterPageIndex;
    public final PageTurner pageTurner;
    public final int chapterPageCount;
    public final int pageCount;
    /**
     * Called only from the chapter's first page or from an empty chapter; when it is null, that
     * turn does nothing.
     */
    public final Action onPreviousChapter;
    public final Action onOpenToc;
    public final Action onOpenSearch;
    public final IntStateHolder dragDirection;
    public final IntStateHolder dragSteps;
    public final FloatStateHolder dragOffset;
    public final FloatStateHolder edgeDragAccumulatedPx;
    public final CoroutineScope2 scope;
    public final ProviderConfig pullOffset;
    public final int turnRequest;
    public final Callback1 onNavigateToSettings;
    public final boolean menuVisible;
    public final boolean volumeKeyTurn;
    /**
     * Changes only what the left and right thirds do. Swipes turn pages and the middle third
     * toggles the menu either way.
     */
    public final boolean tapToTurn;
    public final boolean keepScreenOn;
    public final boolean dualPage;
    public final Action onAddBookmark;
    public final Action scrollSideBookmarks;
    public final Action onExitRequested;
    public final Callback1 onShowChaptersRequested;
    public final boolean swipeBack;
    public final boolean showTags;
    public final ObservableState overlayShown;
    public final Action onToggleMenu;
    public final Action onNextChapter;
    /**
     * Counted three times: in the pagination height, in the column's top padding and in the
     * overlay's top padding.
     */
    public final float topInset;

    public ReaderScreenLambda(float progress, ReaderConfig readerConfig, float statusBarInset, boolean pullBookmark, boolean pullExit, DensityDefault density, TxtChapterContent currentChapter, String tagLabelCorner, BookSource bookSource, boolean showChapterTitle, ComposeState bodyStyle, ComposeState titleStyle, boolean showBattery, boolean showTitleBar, long statusColor, String selectedLabelRaw, int columnCount, Callback2 overlay, String tagLabelChar, String styleSignature, String backgroundImageUri, boolean dimBackground, String tagLabelText, boolean showTagLabel, ComposeState statusStyle, TxtChapterContent previousChapter, TxtChapterContent nextChapter, Integer targetPage, ReaderConfigFlag readerConfigFlag, int bottomInset, int marginHorizontal, int marginTop, int marginBottom, String titleText, String authorText, String titleColorHex, String currentChapterTitle, int pageIndex, ObservableState leftDragArmed, ObservableState rightDragArmed, int chapterPageIndex, PageTurner pageTurner, int chapterPageCount, int pageCount, Action onPreviousChapter, Action onOpenToc, Action onOpenSearch, IntStateHolder dragDirection, IntStateHolder dragSteps, FloatStateHolder dragOffset, FloatStateHolder edgeDragAccumulatedPx, CoroutineScope2 scope, ProviderConfig pullOffset, int turnRequest, Callback1 onNavigateToSettings, boolean menuVisible, boolean volumeKeyTurn, boolean tapToTurn, boolean keepScreenOn, boolean dualPage, Action onAddBookmark, Action scrollSideBookmarks, Action onExitRequested, Callback1 onShowChaptersRequested, boolean swipeBack, boolean showTags, ObservableState overlayShown, Action onToggleMenu, Action onNextChapter, float topInset) {
        this.progress = progress;
        this.readerConfig = readerConfig;
        this.statusBarInset = statusBarInset;
        this.pullBookmark = pullBookmark;
        this.pullExit = pullExit;
        this.density = density;
        this.currentChapter = currentChapter;
        this.tagLabelCorner = tagLabelCorner;
        this.bookSource = bookSource;
        this.showChapterTitle = showChapterTitle;
        this.bodyStyle = bodyStyle;
        this.titleStyle = titleStyle;
        this.showBattery = showBattery;
        this.showTitleBar = showTitleBar;
        this.statusColor = statusColor;
        this.selectedLabelRaw = selectedLabelRaw;
        this.columnCount = columnCount;
        this.overlay = overlay;
        this.tagLabelChar = tagLabelChar;
        this.styleSignature = styleSignature;
        this.backgroundImageUri = backgroundImageUri;
        this.dimBackground = dimBackground;
        this.tagLabelText = tagLabelText;
        this.showTagLabel = showTagLabel;
        this.statusStyle = statusStyle;
        this.previousChapter = previousChapter;
        this.nextChapter = nextChapter;
        this.targetPage = targetPage;
        this.readerConfigFlag = readerConfigFlag;
        this.bottomInset = bottomInset;
        this.marginHorizontal = marginHorizontal;
        this.marginTop = marginTop;
        this.marginBottom = marginBottom;
        this.titleText = titleText;
        this.authorText = authorText;
        this.titleColorHex = titleColorHex;
        this.currentChapterTitle = currentChapterTitle;
        this.pageIndex = pageIndex;
        this.leftDragArmed = leftDragArmed;
        this.rightDragArmed = rightDragArmed;
        this.chapterPageIndex = chapterPageIndex;
        this.pageTurner = pageTurner;
        this.chapterPageCount = chapterPageCount;
        this.pageCount = pageCount;
        this.onPreviousChapter = onPreviousChapter;
        this.onOpenToc = onOpenToc;
        this.onOpenSearch = onOpenSearch;
        this.dragDirection = dragDirection;
        this.dragSteps = dragSteps;
        this.dragOffset = dragOffset;
        this.edgeDragAccumulatedPx = edgeDragAccumulatedPx;
        this.scope = scope;
        this.pullOffset = pullOffset;
        this.turnRequest = turnRequest;
        this.onNavigateToSettings = onNavigateToSettings;
        this.menuVisible = menuVisible;
        this.volumeKeyTurn = volumeKeyTurn;
        this.tapToTurn = tapToTurn;
        this.keepScreenOn = keepScreenOn;
        this.dualPage = dualPage;
        this.onAddBookmark = onAddBookmark;
        this.scrollSideBookmarks = scrollSideBookmarks;
        this.onExitRequested = onExitRequested;
        this.onShowChaptersRequested = onShowChaptersRequested;
        this.swipeBack = swipeBack;
        this.showTags = showTags;
        this.overlayShown = overlayShown;
        this.onToggleMenu = onToggleMenu;
        this.onNextChapter = onNextChapter;
        this.topInset = topInset;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        // shouldExecute gets the low changed bit and whether the two low bits differ from the
        // pattern 2. When it returns false, nothing below runs and skipToGroupEnd keeps the
        // previous content.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Object config = composer.consume(CompositionLocals.LOCAL_CONFIGURATION);
            // screenWidthDp and screenHeightDp are whole dp values. A consumed value that is not a
            // Configuration falls back to a 360 by 640 dp screen, so pagination still gets sizes.
            float screenWidth = config instanceof Configuration ? ((Configuration) config).screenWidthDp : 360.0F;
            float screenHeight = config instanceof Configuration ? ((Configuration) config).screenHeightDp : 640.0F;
            // The width minus both side margins, never below 1 dp: a 360 dp screen with 16 dp
            // margins leaves 328 dp.
            float widthDp = Math.max(1.0F, screenWidth - 2.0F * this.marginHorizontal);
            // Two status lines of 24 dp each take their share of the height besides the margins.
            float heightDp = Math.max(1.0F, screenHeight - this.marginTop - this.marginBottom - this.topInset - this.bottomInset - 48.0F);
            // A missing readerConfig means no paragraph spacing rather than a failure.
            float spacing = this.readerConfig == null ? 0.0F : this.readerConfig.paragraphSpacing;
            // The page's text in the script 简/繁体 names (tagLabelCorner, captured beside the chapter
            // ahead of the pagination's inputs).
            List pages = PagedReaderKt.rememberPagedBlocks(this.currentChapter, this.density, widthDp, heightDp, spacing, this.bodyStyle, this.titleStyle,
                    this.tagLabelCorner, this.showChapterTitle, (UiComposer) composer);
            // Null when no screen above provides the local; the read offset is then neither used
            // for the start nor updated.
            ObservableState readOffset = (ObservableState) composer.consume(LOCAL_READ_OFFSET);
            // The read offset is used only when pages exist. With pages null, the start falls back
            // to chapterPageIndex even if an offset is provided.
            int start = this.targetPage != null ? this.targetPage : readOffset != null && pages != null
                    ? PagedReaderKt.findPageIndex(pages, "", (Integer) readOffset.getValue()) : this.chapterPageIndex;
            // The non-short-circuit | runs both changed checks on every pass; || would skip the
            // second call whenever the chapter had changed.
            boolean keyChanged = composer.changed(this.currentChapter) | composer.changed(start);
            Object remembered = composer.rememberedValue();
            // A new chapter, a new start page or a first composition resets the shown page to the
            // start, floored at 0 (a start of −1 shows page 0). Otherwise the page set by the last
            // tap survives recomposition.
            if (keyChanged || remembered == ComposerEmpty.EMPTY) {
                remembered = new MutableIntState(Math.max(0, start));
                composer.updateRememberedValue(remembered);
            }
            MutableIntState shown = (MutableIntState) remembered;
            int count = pages == null ? 0 : pages.size();
            // Clamps the stored index into the page range, so an index left over from a longer
            // pagination shows the last page: index 7 with 5 pages shows index 4. An empty list
            // gives index 0 and no page.
            int index = count == 0 ? 0 : Math.max(0, Math.min(count - 1, shown.getIntValue()));
            ReaderPageContent page = count == 0 ? null : (ReaderPageContent) pages.get(index);
            // Writes back only when the shown page's start offset differs, so an unchanged page
            // does not set the state on every pass. With no target page, the next pass recomputes
            // start from this offset. The reset above then lands on the page just shown, as long
            // as findPageIndex returns the page that holds the offset.
            if (readOffset != null && page != null && !Integer.valueOf(page.startOffset).equals(readOffset.getValue())) {
                readOffset.setValue(page.startOffset);
            }
            // The reader menu's progress panel reads the page shown among the chapter's pages.
            ObservableState pageProgress = (ObservableState) composer.consume(LOCAL_PAGE_PROGRESS);
            ChapterProgress atPage = pageProgress == null ? null : (ChapterProgress) pageProgress.getValue();
            // Publishes a new progress only when the page or the page count differs, so
            // recomposition does not set an equal object each time. The middle argument is always
            // 0 here.
            if (pageProgress != null && (atPage == null || atPage.currentPage != index || atPage.pageCount != count)) {
                pageProgress.setValue(new ChapterProgress(index, 0, count));
            }
            // The padding mirrors what the pagination height subtracts: inset plus margin at top
            // and bottom, and the side margins. The two 24 dp status rows fill the remaining 48
            // dp, so the weighted box between them gets exactly heightDp, the height the pages
            // were cut for.
            Modifier screen = ComposeUtils.padding(SizeModifiers.fillMaxSize(Modifier2.Instance, 1.0F), this.marginHorizontal, this.topInset + this.marginTop,
                    this.marginHorizontal, this.bottomInset + this.marginBottom);
            // Stacked in the reader's box: the page's background, the theme's reader background
            // (ReaderUiUtils2.rememberImageBitmap) under the reader theme's texture and picture
            // (PagedReaderKt.PageBackground), then the page, then its info (PageInfoOverlay).
            ReaderBackgroundSpec background = ReaderUiUtils2.rememberImageBitmap(composer);
            PagedReaderKt.PageBackground(ColorLong.fromInt(background.color), (UiComposer) composer, 0);
            ShelfBody.column(-2055282132, screen, 0.0F, composer, c -> {
                status(-2055282131, c);
                Modifier area = SizeModifiers.withWeight(SizeModifiers.fillMaxWidth(Modifier2.Instance, 1.0F), 1.0F);
                LayoutPrimitives.box(area, null, new ContentFunction2() {
                    @Override
                    public Object invoke(Object scope, Object boxComposer, Object boxChanged) {
                        Composer inner = (Composer) boxComposer;
                        // Each branch opens its own replace group with a distinct key, so the page
                        // case and the empty case never share a group.
                        if (page != null) {
                            inner.startReplaceGroup(-2055282130);
                            // PageText gets the shown index and the same spacing used for
                            // pagination, so the drawn page matches how the text was cut.
                            PagedReaderKt.PageText(page, ReaderScreenLambda.this.titleStyle, ReaderScreenLambda.this.bodyStyle, ReaderScreenLambda.this.currentChapterTitle,
                                    ReaderScreenLambda.this.titleText, "", spacing, index, ReaderScreenLambda.this.overlay,
                                    SizeModifiers.fillMaxSize(Modifier2.Instance, 1.0F), (UiComposer) inner, 0);
                            inner.endReplaceGroup();
                        } else {
                            inner.startReplaceGroup(-2055282129);
                            inner.endReplaceGroup();
                        }
                        // Added after the text, so the zones are stacked above it in the box. They
                        // are added even with no page, so a tap on an empty chapter still opens
                        // the menu or changes chapter.
                        tapZones(shown, index, count, inner, page, spacing);
                        return Unit.INSTANCE;
                    }
                }, c, 0, 0);
                status(-2055282128, c);
            });
            // The status lines' texts: the title (showTitleBar) above, as 标题自定义 (tagLabelChar) asks
            // by the first commit's rule (PagedListContent: 文件名 the book's name, 不显示 none, else the
            // converted chapter title or the book's name for a blank one) and placed as 标题位置
            // (tagLabelText, captured with the overlay's shown flag and style) asks; the progress as
            // the stored label asks and the time and battery (showBattery) below.
            float topPadding = this.topInset + (this.readerConfig == null ? 0.0F : this.readerConfig.headerTopPadding);
            float bottomPadding = this.bottomInset + (this.readerConfig == null ? 0.0F : this.readerConfig.headerBottomPadding);
            // A null chapter title becomes "", which the blank check below treats as blank, so the
            // book title is used.
            String chapterTitle = this.currentChapterTitle == null ? "" : ReaderTextUtils.convert(this.currentChapterTitle, this.tagLabelCorner);
            // The blank check comes last: a chapter title made only of spaces gives titleText, not
            // an empty header.
            String header = StringResources.localize("\u6587\u4ef6\u540d").equals(this.tagLabelChar) ? this.titleText
                    : StringResources.localize("\u4e0d\u663e\u793a").equals(this.tagLabelChar) ? "" : StringUtils.isBlank(chapterTitle) ? this.titleText : chapterTitle;
            // The chapter percent is (index + 1) * 100 / count: the third of 8 pages gives 3 * 100
            // / 8 = 37.5, and an empty chapter gives 0 instead of a division by zero. With
            // showTitleBar off, the header is empty but the rest is still drawn.
            PagedReaderKt.PageInfoOverlay(this.showTitleBar ? header : "", this.pageIndex,
                    this.pageCount, index, count, false, this.progress, count == 0 ? 0.0F : (index + 1) * 100.0F / count, this.selectedLabelRaw,
                    this.showBattery, this.tagLabelText, true, this.statusColor, this.statusStyle, topPadding, bottomPadding, (UiComposer) composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** A status line's place above or below the page; the page info overlay draws its texts. */
    private void status(int key, Composer composer) {
        // Each row is an empty, full-width 24 dp strip; together the two rows are the 48 dp that
        // invoke subtracts from the page height.
        Modifier line = SizeModifiers.height(SizeModifiers.fillMaxWidth(Modifier2.Instance, 1.0F), 24.0F);
        ShelfBody.row(key, line, 0.0F, composer, c -> {
        });
    }

    /** Three tap zones over the page (back, menu, forward) and a swipe that turns back or forward. */
    private void tapZones(MutableIntState shown, int index, int count, Composer composer, ReaderPageContent page, float spacing) {
        // back moves within the chapter first and calls onPreviousChapter only at index 0; with no
        // callback, that tap does nothing.
        Action back = () -> {
            // index is the value captured by this composition, so two taps before the next pass
            // both set the same page rather than moving back twice.
            if (index > 0) {
                shown.setIntValue(index - 1);
            } else if (this.onPreviousChapter != null) {
                this.onPreviousChapter.invoke();
            }
            return Unit.INSTANCE;
        };
        // forward mirrors back. It calls onNextChapter at the last page, and also for an empty
        // chapter, where index 0 is not below count − 1 = −1.
        Action forward = () -> {
            if (index < count - 1) {
                shown.setIntValue(index + 1);
            } else if (this.onNextChapter != null) {
                this.onNextChapter.invoke();
            }
            return Unit.INSTANCE;
        };
        Action menu = () -> {
            if (this.onToggleMenu != null) {
                this.onToggleMenu.invoke();
            }
            return Unit.INSTANCE;
        };
        // A pull down adds a bookmark where that setting is on.
        Action pullDown = () -> this.pullBookmark && this.onAddBookmark != null ? this.onAddBookmark.invoke() : Unit.INSTANCE;
        // One element takes the whole page's touches: a tap goes to its third's action, a
        // horizontal swipe turns forward (to the left) or back (to the right).
        PageGesture gesture = new PageGesture(this.tapToTurn ? back : menu, menu, this.tapToTurn ? forward : menu, back, forward);
        // Assigned before the gesture joins the modifier chain, so a pull never reaches a missing
        // action.
        gesture.pullDown = pullDown;
        Modifier area = SizeModifiers.fillMaxSize(Modifier2.Instance, 1.0F).then(gesture);
        // 音量键翻页: volume down turns forward and volume up back; the keys are taken, so the volume stays.
        if (this.volumeKeyTurn) {
            // The handler unwraps each KeyEventWrapper to its nativeEvent. It returns true for the
            // two volume keys, which consumes them, and false for any other key.
            area = area.then(new KeyInputElement(event -> volumeKey(((KeyEventWrapper) event).nativeEvent, back, forward), null));
        }
        // The reader's text selection takes the page's long presses first and draws over its text.
        ReaderTextSelection selection = (ReaderTextSelection) composer.consume(ReaderTextSelection.LOCAL);
        // With no selection provided or no page, selection stays null and the gesture handles
        // every touch itself.
        if (selection != null && page != null) {
            // The same layer is consulted first by the gesture on each touch and is also chained
            // into the modifier after it.
            gesture.selection = selection.page(page, this.titleStyle, this.bodyStyle, this.currentChapterTitle, this.titleText, spacing, this.density);
            area = area.then(gesture.selection);
        }
        // An empty full-size column carries the modifier chain, so the gestures cover the whole
        // page area.
        ShelfBody.column(-2055282127, area, 0.0F, composer, c -> {
        });
    }

    /** A volume key's event on the page: down turns forward and up back on the key's press. */
    private static Boolean volumeKey(android.view.KeyEvent event, Action back, Action forward) {
        int code = event.getKeyCode();
        // Any other key returns false and is left to other handlers.
        if (code != android.view.KeyEvent.KEYCODE_VOLUME_DOWN && code != android.view.KeyEvent.KEYCODE_VOLUME_UP) {
            return Boolean.FALSE;
        }
        // The page turns only when getEventType returns 2. Other event types of the two volume
        // keys still return true, so they are consumed as well.
        if (CloseUtils.getEventType(event) == 2) {
            (code == android.view.KeyEvent.KEYCODE_VOLUME_DOWN ? forward : back).invoke();
        }
        return Boolean.TRUE;
    }

    /** The page's tap zones (left, middle, right third) and horizontal swipe in one pointer element. */
    private static final class PageGesture implements Modifier.PointerElement {
        final Action left;
        final Action middle;
        final Action right;
        final Action swipeRight;
        final Action swipeLeft;
        /**
         * Set by tapZones after construction and before the gesture goes into a modifier chain.
         */
        Action pullDown;
        ReaderTextSelection.PageLayer selection;
        /**
         * Where the last ACTION_DOWN landed. ACTION_UP measures the move from this point, and taps
         * pick their third by downX.
         */
        float downX;
        float downY;

        PageGesture(Action left, Action middle, Action right, Action swipeRight, Action swipeLeft) {
            this.left = left;
            this.middle = middle;
            this.right = right;
            this.swipeRight = swipeRight;
            this.swipeLeft = swipeLeft;
        }

        @Override
        public boolean onTouch(android.view.MotionEvent event, float x, float y, int width, int height) {
            // The selection layer sees every event first. An event it consumes neither records a
            // down point nor fires a tap, swipe or pull.
            if (selection != null && selection.onTouch(event, x, y, width, height)) {
                return true;
            }
            // Every branch returns true, so the element claims every touch it gets; MOVE and
            // CANCEL change nothing.
            switch (event.getActionMasked()) {
                case android.view.MotionEvent.ACTION_DOWN:
                    downX = x;
                    downY = y;
                    return true;
                case android.view.MotionEvent.ACTION_UP: {
                    float dx = x - downX;
                    // A move longer than a tenth of the page width, mostly sideways, is a swipe.
                    Action action;
                    // A swipe wins over a pull and a tap. On a 1080 px width, a move of 150 px
                    // left and 40 px down beats both 108 and 40, so swipeLeft, the forward action,
                    // runs.
                    if (Math.abs(dx) > width / 10.0F && Math.abs(dx) > Math.abs(y - downY)) {
                        action = dx < 0 ? swipeLeft : swipeRight;
                    } else if (y - downY > height / 10.0F) {
                        action = pullDown;
                    } else {
                        // A tap's third is chosen by where the finger went down, not where it
                        // lifted: on a 1080 px width, x below 360 is left, below 720 is middle,
                        // anything else is right.
                        action = downX < width / 3.0F ? left : downX < width * 2.0F / 3.0F ? middle : right;
                    }
                    action.invoke();
                    return true;
                }
                default:
                    return true;
            }
        }
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // The three-argument form ignores its scope and forwards to the two-argument invoke, so
        // both entry points run the same body.
        return invoke(composer, changed);
    }
}
