/*
 * Composes the reader's bottom overlay. A full-width box has fixed height, a remembered
 * size-change callback and a shared pointer handler. Inside it go an optional header and a column
 * pinned to the bar alignment. The column holds a progress panel and a row of bar buttons:
 * catalog, optional notes, a configurable button and settings. Every callback sits in a composer
 * slot and is rebuilt only when a state it captures changes or the slot is still empty. The
 * constructor only stores captured values, and all work happens in invoke. Invoke opens three
 * nodes (box, column, row) and closes them with three endGroup(true) calls at the end.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Holds the values captured from the enclosing reader screen. The fields are final references,
 * while the MutableState2 objects they point to carry the values that change between compositions.
 */
public final class ReaderScreenContent implements ContentFunction {
    /**
     * Used as the fixed height of the outer box, not as a scale factor.
     */
    public final float density;
    public final MutableState2 pageState;
    public final ReaderScreenKt readerSettings;
    public final MutableState2 chapterState;
    public final MutableState2 progressState;
    public final MutableState2 scrollState;
    /**
     * Passed to BottomLayoutLogger and included in its remember key, so a new duration rebuilds
     * the size callback.
     */
    public final long animationDuration;
    public final MutableState2 pageIndexState;
    public final MutableState2 pageCountState;
    public final MutableState2 chapterTitleState;
    public final MutableState2 bookmarkState;
    /**
     * Passed together with SliderComponents.DefaultShape to withPadding when the bottom column's
     * modifier is built.
     */
    public final long contentPadding;
    public final MutableState2 uiState;
    public final MutableState2 pagerState;
    public final MutableState2 initialPageState;
    public final MutableState2 pagerInfoState;
    /**
     * Passed unchanged to the progress panel and to every bar button.
     */
    public final long timeoutMillis;
    /**
     * Last resort for the current page index when neither the scroll viewport nor a loaded chapter
     * position supplies one.
     */
    public final MutableState2 fallbackPageIndexState;
    public final MutableState2 chapterIndexState;
    public final MutableState2 pageOffsetState;
    public final MutableState2 lineCountState;
    public final MutableState2 totalPagesState;
    public final MutableState2 footerState;
    public final MutableState2 brightnessState;
    public final MutableState2 fontState;
    public final Context appContext;
    public final CoroutineScope2 fontCache;
    public final PendingScrollQueue imageLoader;
    public final MutableState2 pageDetailState;
    public final MutableState2 chapterDetailState;
    public final MutableState2 textDetailState;
    public final MutableState2 paragraphState;
    public final MutableState2 lineState;
    public final MutableState2 markState;
    public final MutableState2 noteState;
    public final Map styleMap;
    public final List chapterList;
    public final MutableState2 searchState;
    public final MutableState2 filterState;
    public final ImageProvider textMeasurer;
    public final boolean isLandscape;
    public final MutableState2 tintState;
    public final MutableState2 fontWeightState;
    public final ReaderPreferences layoutConfig;
    public final MutableState2 keepScreenOnState;
    public final MutableState2 viewportState;
    public final View rootView;
    public final RenderDensity pageRenderer;
    public final Map colorMap;
    /**
     * startOffset and endOffset are forwarded only to the scroll-mode page measurement.
     */
    public final float startOffset;
    public final float endOffset;
    public final MutableState2 menuState;
    public final BookRepository gestureHandler;
    /**
     * titleResId and titleText are the icon and label of the third bar button; unlike the other
     * labels, the text is not passed through Localizer.
     */
    public final int titleResId;
    public final String titleText;
    public final MutableState2 reloadState;
    public final boolean showTopBar;
    public final boolean showBottomBar;
    public final ThemeOrigin orientationMode;
    public final Callback1 onDismiss;
    public final MutableState2 hintState;
    public final MutableState2 progressHintState;
    public final MutableState2 settingsState;

    /**
     * Copies each argument into a field with no checks. Most arguments map to the field of the
     * same meaning in order, but several are stored under other names: chapterInfo goes into
     * filterState, imageProvider into textMeasurer, repository into gestureHandler, and stateState
     * into pagerState.
     */
    public ReaderScreenContent(float density, MutableState2 state, ReaderScreenKt settings, MutableState2 chapterState, MutableState2 progressState, MutableState2 scrollState, long duration, MutableState2 pageIndex, MutableState2 pageCount, MutableState2 title, MutableState2 bookmark, long padding, MutableState2 ui, MutableState2 stateState, MutableState2 initialPage, MutableState2 pagerInfo, long timeout, MutableState2 fallbackIndex, MutableState2 chapterIndex, MutableState2 pageOffset, MutableState2 lineCount, MutableState2 totalPages, MutableState2 footer, MutableState2 brightness, MutableState2 font, Context context, CoroutineScope2 fontCache, PendingScrollQueue imageLoader, MutableState2 detail, MutableState2 chapterDetail, MutableState2 textDetail, MutableState2 paragraph, MutableState2 line, MutableState2 highlight, MutableState2 note, Map styleMap, List chapterList, MutableState2 searchState, MutableState2 chapterInfo, ImageProvider imageProvider, boolean landscape, MutableState2 tint, MutableState2 fontWeight, ReaderPreferences config, MutableState2 keepScreenOn, MutableState2 viewport, View view, RenderDensity renderer, Map colorMap, float startOffset, float endOffset, MutableState2 menu, BookRepository repository, int resId, String titleText, MutableState2 reloadState, boolean topBar, boolean bottomBar, ThemeOrigin origin, Callback1 callback, MutableState2 hint, MutableState2 progressHint, MutableState2 settingsState) {
        this.density = density;
        this.pageState = state;
        this.readerSettings = settings;
        this.chapterState = chapterState;
        this.progressState = progressState;
        this.scrollState = scrollState;
        this.animationDuration = duration;
        this.pageIndexState = pageIndex;
        this.pageCountState = pageCount;
        this.chapterTitleState = title;
        this.bookmarkState = bookmark;
        this.contentPadding = padding;
        this.uiState = ui;
        this.pagerState = stateState;
        this.initialPageState = initialPage;
        this.pagerInfoState = pagerInfo;
        this.timeoutMillis = timeout;
        this.fallbackPageIndexState = fallbackIndex;
        this.chapterIndexState = chapterIndex;
        this.pageOffsetState = pageOffset;
        this.lineCountState = lineCount;
        this.totalPagesState = totalPages;
        this.footerState = footer;
        this.brightnessState = brightness;
        this.fontState = font;
        this.appContext = context;
        this.fontCache = fontCache;
        this.imageLoader = imageLoader;
        this.pageDetailState = detail;
        this.chapterDetailState = chapterDetail;
        this.textDetailState = textDetail;
        this.paragraphState = paragraph;
        this.lineState = line;
        this.markState = highlight;
        this.noteState = note;
        this.styleMap = styleMap;
        this.chapterList = chapterList;
        this.searchState = searchState;
        this.filterState = chapterInfo;
        this.textMeasurer = imageProvider;
        this.isLandscape = landscape;
        this.tintState = tint;
        this.fontWeightState = fontWeight;
        this.layoutConfig = config;
        this.keepScreenOnState = keepScreenOn;
        this.viewportState = viewport;
        this.rootView = view;
        this.pageRenderer = renderer;
        this.colorMap = colorMap;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.menuState = menu;
        this.gestureHandler = repository;
        this.titleResId = resId;
        this.titleText = titleText;
        this.reloadState = reloadState;
        this.showTopBar = topBar;
        this.showBottomBar = bottomBar;
        this.orientationMode = origin;
        this.onDismiss = callback;
        this.hintState = hint;
        this.progressHintState = progressHint;
        this.settingsState = settingsState;
    }

    /**
     * Composable body. obj is cast to ContentScope, obj2 to UiComposer and obj3 to Integer, and a
     * wrong type throws ClassCastException. The getClass calls throw NullPointerException when the
     * flags or the scope are null. The method returns UnitValue.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentScope scope = (ContentScope) obj;
        UiComposer composer = (UiComposer) obj2;
        ((Integer) obj3).getClass();
        scope.getClass();

        // Reused as the "rebuild needed" flag for several remembered callbacks below.
        boolean zChanged;
        Modifier2 companion = Modifier2.INSTANCE;
        // The outer box fills the width, and its height is the density field, not a measured
        // value.
        Modifier3 modifier3Fillwidth = SizeModifiers.fillWidth(companion, 1.0f);
        modifier3Fillwidth = SizeModifiers.height(modifier3Fillwidth, this.density);
        MutableState2 state = this.pageState;
        // Remember pattern: each changed call compares an input with the value recorded at the
        // last composition, and the results are OR'd. For example, if only scrollState differs,
        // the flag is true and a new BottomLayoutLogger replaces the stored one.
        boolean zChanged7 = composer.changed(state);
        ReaderScreenKt readerScreen = this.readerSettings;
        zChanged7 = zChanged7 | composer.changedInstance(readerScreen);
        MutableState2 chapterState = this.chapterState;
        zChanged7 = zChanged7 | composer.changed(chapterState);
        MutableState2 progressState = this.progressState;
        zChanged7 = zChanged7 | composer.changed(progressState);
        MutableState2 scrollState = this.scrollState;
        zChanged7 = zChanged7 | composer.changed(scrollState);
        long animationDuration = this.animationDuration;
        zChanged = zChanged7 | composer.changed(animationDuration);
        // nextSlot returns the remembered value, or ComposerEmpty.EMPTY on the first composition,
        // which also forces creation.
        Object value = composer.nextSlot();
        ComposerKey composerKey = ComposerEmpty.EMPTY;
        if (zChanged || value == composerKey) {
            BottomLayoutLogger logger = new BottomLayoutLogger(readerScreen, animationDuration, state, chapterState, progressState, scrollState);
            value = logger;
            composer.updateValue(value);
        }
        Modifier3 modifier3Onsizesizechanged = StateFlows.onSizeChanged(modifier3Fillwidth, (Callback1) value);
        // ClickHandler.INSTANCE captures nothing, so it is remembered without keys and stored only
        // when the slot is empty.
        Object value2 = composer.nextSlot();
        if (value2 == composerKey) {
            value2 = ClickHandler.INSTANCE;
            composer.updateValue(value2);
        }
        PointerInputEventHandler clickHandler = (PointerInputEventHandler) value2;
        UnitValue unit = UnitValue.INSTANCE;
        // Keying pointerInput on the constant unit keeps the same handler across recompositions
        // instead of restarting it.
        Modifier3 modifier3PointerInput = Pointer.pointerInput(modifier3Onsizesizechanged, unit, clickHandler);
        LayoutPolicy boxPolicy = BoxMeasure.policy(ComposeKeys.TopStart, false);
        // The key hash, composition locals and composed modifier are gathered before startNode,
        // because the setters below apply them to the node.
        int currentCompositeKeyHash = Long.hashCode(composer.compositeKeyHash);
        CompositionLocals compositionLocalMap = composer.currentCompositionLocalScope();
        Modifier3 modifier3ComposeModifier = TextToolbarStrings.composed(composer, modifier3PointerInput);
        NodeFactory.instance.getClass();
        composer.startNode();
        // On the first composition of this node a new node is created through the factory; later
        // passes reuse the existing node. Either call must follow startNode.
        final boolean inserting = composer.inserting;
        NodeFactory function2 = Placeholders.NodeFactory;
        if (inserting) {
            composer.createNode(function2);
        } else {
            composer.useNode();
        }
        ComposeKey setMeasurePolicy = ComposeKeys.SetMeasurePolicy;
        // Each updateIfChanged writes a property to the node only when it differs from what the
        // node already holds, so unchanged recompositions do no layout work.
        ComposerHelpers.updateIfChanged(setMeasurePolicy, composer, boxPolicy);
        ComposeKey setLocals = ComposeKeys.SetLocals;
        ComposerHelpers.updateIfChanged(setLocals, composer, compositionLocalMap);
        Integer keyHash = currentCompositeKeyHash;
        ComposeKey setKeyHash = ComposeKeys.SetCompositeKeyHash;
        ComposerHelpers.updateIfChanged(setKeyHash, composer, keyHash);
        ComposerHelpers.provideEmptyState(composer);
        ComposeKey setModifier = ComposeKeys.SetModifier;
        ComposerHelpers.updateIfChanged(setModifier, composer, modifier3ComposeModifier);
        MutableState2 state2 = this.uiState;
        // headerVisible in the current ScreenSettings decides whether the header is composed at
        // all.
        boolean headerEnabled = ((ScreenSettings) state2.getValue()).headerVisible;
        MutableState2 pageIndex = this.pageIndexState;
        MutableState2 pageCount = this.pageCountState;
        MutableState2 chapterTitle = this.chapterTitleState;
        MutableState2 bookmark = this.bookmarkState;
        final Layout2 tricks = Layout2.INSTANCE;
        if (headerEnabled) {
            // The two branches open groups with different keys, so switching the header on or off
            // replaces the group's slots instead of misreading them. The endGroup(false) after the
            // branch closes whichever group was opened.
            composer.startGroup(1726021083);
            modifier3Fillwidth = tricks.align(companion, ComposeKeys.HeaderAlignment);
            float end = 15.0f;
            // Aligns the header with HeaderAlignment and adds 15 of end padding; the other sides
            // stay zero.
            modifier3Fillwidth = ComposeUtils.padding(modifier3Fillwidth, 0.0f, 0.0f, end, 0.0f, 11);
            // The header callback is rebuilt when the page index, chapter, page count, title or
            // bookmark state changes.
            boolean pagesCopy = composer.changed(pageIndex);
            boolean pagesCopy2 = pagesCopy | composer.changed(chapterState);
            boolean pagesCopy4 = composer.changed(pageCount);
            boolean pagesCopy6 = pagesCopy2 | pagesCopy4;
            boolean pagesCopy8 = composer.changed(chapterTitle);
            boolean pagesCopy10 = pagesCopy6 | pagesCopy8;
            boolean pagesCopy12 = composer.changed(bookmark);
            zChanged = pagesCopy10 | pagesCopy12;
            value = composer.nextSlot();
            if (zChanged || value == composerKey) {
                value = new MultiActionTask(pageIndex, chapterState, pageCount, chapterTitle, bookmark, 16);
                composer.updateValue(value);
            }
            ActivityFinder.header(0, (Callback0) value, composer, modifier3Fillwidth);
        } else {
            composer.startGroup(1475593845);
        }
        composer.endGroup(false);
        // The bottom column fills the width and sits at BarAlignment. Its height is the bottom
        // inset converted to dp plus 118: with a 24 dp inset it is 142 dp.
        modifier3Fillwidth = tricks.align(SizeModifiers.fillWidth(companion, 1.0f), ComposeKeys.BarAlignment);
        WeakHashMap insetsCache = ViewBinder.views;
        float dp = ComparisonUtil.toDp(ThemeAccess.current(composer).bottomInsets, composer).value() + 118.0f;
        modifier3Fillwidth = SizeModifiers.height(modifier3Fillwidth, dp);
        long left = this.contentPadding;
        modifier3Fillwidth = TextToolbarStrings.withPadding(modifier3Fillwidth, left, SliderComponents.DefaultShape);
        // Bottom padding is the same inset plus 8, so a 24 dp inset gives 32 dp and keeps the bar
        // above the system inset.
        dp = ComparisonUtil.toDp(ThemeAccess.current(composer).bottomInsets, composer).value() + 8.0f;
        modifier3Fillwidth = ComposeUtils.padding(modifier3Fillwidth, 0.0f, 0.0f, 0.0f, dp, 7);
        // The column stacks its children from the top using ColumnAlignment.
        ColumnPolicy columnMeasurePolicy = ColumnDefaults.measure(Arrangements.Top, ComposeKeys.ColumnAlignment, composer, 0);
        int currentCompositeKeyHash2 = Long.hashCode(composer.compositeKeyHash);
        CompositionLocals compositionLocalMap2 = composer.currentCompositionLocalScope();
        Modifier3 modifier3ComposeModifier2 = TextToolbarStrings.composed(composer, modifier3Fillwidth);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(function2);
        } else {
            composer.useNode();
        }
        ComposerHelpers.updateIfChanged(setMeasurePolicy, composer, columnMeasurePolicy);
        ComposerHelpers.updateIfChanged(setLocals, composer, compositionLocalMap2);
        // Performs the composite-key-hash update for the column node; the box node does the same
        // through updateIfChanged with a boxed Integer.
        CompositeHashUpdater.update(currentCompositeKeyHash2, composer, setKeyHash, composer);
        ComposerHelpers.updateIfChanged(setModifier, composer, modifier3ComposeModifier2);
        ChapterHolder chapterHolder = (ChapterHolder) scrollState.getValue();
        // Null unless the scroll state's holder is a LoadedChapterHolder; all chapter-specific
        // progress below depends on this being non-null.
        LoadedChapterHolder loadingChapterHolder = chapterHolder instanceof LoadedChapterHolder ? (LoadedChapterHolder) chapterHolder : null;
        MutableState2 colorValue = this.pagerState;
        FlipMode readMode = ((ReaderConfig) colorValue.getValue()).flipMode;
        MutableState2 fallbackIndex = this.fallbackPageIndexState;
        MutableState2 pageGeometry = this.viewportState;
        FlipMode scroll = FlipMode.Scroll;
        // Current page selection. In Scroll mode the viewport's pageIndex wins, then the loaded
        // chapter's position index, then the fallback state. Other modes skip the viewport. For
        // example, in Scroll mode with a null viewport and a loaded chapter at position 7,
        // currentPage is 7.
        int currentPage;
        if (readMode == scroll) {
            ChapterRatioViewport viewport = (ChapterRatioViewport) pageGeometry.getValue();
            if (viewport != null) {
                currentPage = viewport.pageIndex;
            } else if (loadingChapterHolder != null) {
                ChapterPosition position = loadingChapterHolder.position;
                currentPage = position != null ? position.index : ((Number) fallbackIndex.getValue()).intValue();
            } else {
                currentPage = ((Number) fallbackIndex.getValue()).intValue();
            }
        } else if (loadingChapterHolder != null) {
            ChapterPosition position = loadingChapterHolder.position;
            currentPage = position != null ? position.index : ((Number) fallbackIndex.getValue()).intValue();
        } else {
            currentPage = ((Number) fallbackIndex.getValue()).intValue();
        }
        // The chapter page number (i4) is only computed when the progress style selects chapter
        // progress, and stays 0 otherwise.
        boolean chapterProgressModeEnabled = PlaybackUtils.isChapterProgressMode(((ScreenSettings) state2.getValue()).progressStyle);
        MutableState2 pageMetrics = this.initialPageState;
        MutableState2 chapterProgress = this.pagerInfoState;
        int i4 = 0;
        if (chapterProgressModeEnabled) {
            // Paged modes take currentPage from the chapter progress state. Scroll mode takes it
            // from the page metrics, or 0 while the metrics are still null.
            if (((ReaderConfig) colorValue.getValue()).flipMode != scroll) {
                i4 = ((ChapterProgress) chapterProgress.getValue()).currentPage;
            } else {
                PageMetrics metrics = (PageMetrics) pageMetrics.getValue();
                i4 = metrics != null ? metrics.currentPage : 0;
            }
        }
        ImageProvider measurer = this.textMeasurer;
        MutableState2 searchState = this.searchState;
        MutableState2 filterState = this.filterState;
        List list = this.chapterList;
        Map map = this.styleMap;
        // G is the overall progress, derived from the pager config, measurer, search and filter
        // states, chapter list, style map, viewport, scroll state and chapter progress.
        float G = ActivityFinder.totalProgress(colorValue, measurer, searchState, filterState, list, map, pageGeometry, scrollState, chapterProgress);
        // Book progress as a fraction. A loaded chapter uses chapterProgress divided by 100;
        // otherwise the screen's progressPercent is used, so 45 becomes 0.45.
        float book = loadingChapterHolder != null ? ActivityFinder.chapterProgress(pageGeometry, loadingChapterHolder, currentPage, G) / 100.0f : readerScreen.progressPercent / 100.0f;
        String str = ((ScreenSettings) state2.getValue()).progressStyle;
        // A null progress style throws NullPointerException here, before the trim and the string
        // switch.
        str.getClass();
        // The style is trimmed before matching, so surrounding spaces do not change the result.
        String trimmed = StringUtil.trim(str).toString();
        boolean showTotalProgress;
        // Every listed label or code sets showTotalProgress to true; any other text, including an
        // empty string, leaves it false.
        switch (trimmed) {
            case "Total":
            case "全文進度":
            case "全文进度":
                showTotalProgress = true;
                break;
            case "Total + Chap":
            case "全文頁 + 章節頁":
            case "全文页 + 章节页":
                showTotalProgress = true;
                break;
            case "Total + Progress":
            case "全文頁 + 進度":
            case "全文页 + 进度":
                showTotalProgress = true;
                break;
            case "Total Progress":
            case "1":
                showTotalProgress = true;
                break;
            case "2":
                showTotalProgress = true;
                break;
            case "5":
                showTotalProgress = true;
                break;
            case "6":
                showTotalProgress = true;
                break;
            case "全文頁":
            case "全文页":
                showTotalProgress = true;
                break;
            default:
                showTotalProgress = false;
                break;
        }

        FlipMode currentMode = ((ReaderConfig) colorValue.getValue()).flipMode;
        Context context = this.appContext;
        PendingScrollQueue imageLoader = this.imageLoader;
        int pageCountValue;
        // In Scroll mode the page count comes from measuring the chapter list. measurePages
        // returns a pair whose second element is the count.
        if (currentMode == scroll) {
            ScrollAnchor anchor = ActivityFinder.findAnchor(measurer, colorValue, searchState, filterState, list, map);
            // When findAnchor yields nothing, the anchor stored in filterState is used. If that is
            // also null, currentPage seeds the measurement.
            if (anchor == null) {
                anchor = (ScrollAnchor) filterState.getValue();
            }
            int anchorPage = anchor != null ? anchor.pageIndex : currentPage;
            pageCountValue = ((Number) ActivityFinder.measurePages(list, measurer, this.rootView, context, this.pageRenderer, imageLoader, this.colorMap, pageGeometry, this.startOffset, this.endOffset, colorValue, map, anchorPage, anchor).second).intValue();
        } else {
            // Paged modes read the page count from chapter progress and clamp it to at least 1, so
            // a not-yet-paginated chapter reporting 0 shows as 1 page.
            pageCountValue = ((ChapterProgress) chapterProgress.getValue()).pageCount;
            if (pageCountValue < 1) {
                pageCountValue = 1;
            }
        }

        boolean atEnd;
        // End-of-book flag. Scroll mode requires non-null page metrics with reachedEnd set, so
        // null metrics count as not at end. Paged modes read chapter progress directly.
        if (((ReaderConfig) colorValue.getValue()).flipMode == scroll) {
            PageMetrics metrics = (PageMetrics) pageMetrics.getValue();
            atEnd = metrics != null && metrics.reachedEnd;
        } else {
            atEnd = ((ChapterProgress) chapterProgress.getValue()).reachedEnd;
        }

        // changedInstance compares the holder by identity, so a new LoadedChapterHolder object
        // rebuilds the jump action even if its contents are equal.
        boolean zChanged2 = composer.changedInstance(loadingChapterHolder);
        zChanged2 = zChanged2 | composer.changed(colorValue);
        zChanged2 = zChanged2 | composer.changed(pageMetrics);
        zChanged2 = zChanged2 | composer.changed(chapterProgress);
        value = composer.nextSlot();
        if (zChanged2 || value == composerKey) {
            value = new ChapterJumpAction(loadingChapterHolder, colorValue, pageMetrics, chapterProgress, 16);
            composer.updateValue(value);
        }
        Callback1 jumpAction = (Callback1) value;

        // Two TapActions share the same captured states and keys, and differ only in their final
        // int argument. They are remembered in separate slots and become the two tap callbacks of
        // the progress panel.
        boolean pagesCopy13 = composer.changed(scrollState);
        boolean pagesCopy14 = pagesCopy13 | composer.changed(fallbackIndex);
        boolean pagesCopy15 = pagesCopy14 | composer.changed(chapterIndexState);
        boolean pagesCopy16 = pagesCopy15 | composer.changed(pageOffsetState);
        boolean pagesCopy17 = pagesCopy16 | composer.changed(lineCountState);
        boolean pagesCopy18 = pagesCopy17 | composer.changed(totalPagesState);
        boolean pagesCopy19 = pagesCopy18 | composer.changed(colorValue);
        boolean pagesCopy20 = pagesCopy19 | composer.changed(footerState);
        boolean pagesCopy21 = pagesCopy20 | composer.changed(brightnessState);
        boolean pagesCopy22 = pagesCopy21 | composer.changed(fontState);
        zChanged = pagesCopy22 | composer.changedInstance(context);
        value = composer.nextSlot();
        if (zChanged || value == composerKey) {
            value = new TapAction(context, scrollState, fallbackIndex, chapterIndexState, pageOffsetState, lineCountState, totalPagesState, colorValue, footerState, brightnessState, fontState, 2);
            composer.updateValue(value);
        }
        // The remembered value is cast through CompositionCallback to Callback0; a slot holding
        // another type would throw ClassCastException.
        Callback0 tapAction = (Callback0) (CompositionCallback) value;
        boolean pagesCopy26 = composer.changed(scrollState);
        boolean pagesCopy27 = pagesCopy26 | composer.changed(fallbackIndex);
        boolean pagesCopy28 = pagesCopy27 | composer.changed(chapterIndexState);
        boolean pagesCopy29 = pagesCopy28 | composer.changed(pageOffsetState);
        boolean pagesCopy30 = pagesCopy29 | composer.changed(lineCountState);
        boolean pagesCopy31 = pagesCopy30 | composer.changed(totalPagesState);
        boolean pagesCopy32 = pagesCopy31 | composer.changed(colorValue);
        boolean pagesCopy33 = pagesCopy32 | composer.changed(footerState);
        boolean pagesCopy34 = pagesCopy33 | composer.changed(brightnessState);
        boolean pagesCopy35 = pagesCopy34 | composer.changed(fontState);
        zChanged = pagesCopy35 | composer.changedInstance(context);
        value = composer.nextSlot();
        if (zChanged || value == composerKey) {
            value = new TapAction(context, scrollState, fallbackIndex, chapterIndexState, pageOffsetState, lineCountState, totalPagesState, colorValue, footerState, brightnessState, fontState, 3);
            composer.updateValue(value);
        }
        Callback0 secondTapAction = (Callback0) (CompositionCallback) value;
        // The ratio jump is rebuilt when the pager config, font cache, scroll state, image loader,
        // chapter progress or any of the detail and paragraph states change.
        boolean pagesCopy45 = composer.changed(colorValue);
        boolean pagesCopy46 = pagesCopy45 | composer.changedInstance(fontCache);
        boolean pagesCopy48 = pagesCopy46 | composer.changed(scrollState);
        boolean pagesCopy50 = pagesCopy48 | composer.changedInstance(imageLoader);
        boolean pagesCopy52 = pagesCopy50 | composer.changed(pageDetailState);
        boolean pagesCopy54 = pagesCopy52 | composer.changed(chapterProgress);
        boolean pagesCopy56 = pagesCopy54 | composer.changed(chapterDetailState);
        boolean pagesCopy58 = pagesCopy56 | composer.changed(textDetailState);
        zChanged = pagesCopy58 | composer.changed(paragraphState);
        value = composer.nextSlot();
        if (zChanged || value == composerKey) {
            value = new ChapterRatioJumpAction(fontCache, colorValue, imageLoader, scrollState, chapterProgress, pageDetailState, chapterDetailState, textDetailState, paragraphState, 0);
            composer.updateValue(value);
        }
        Callback1 ratioJump = (Callback1) (CompositionCallback) value;
        // The settings action captures many states, and its remember key covers the page, chapter,
        // annotation, layout and display states it receives plus the landscape flag.
        boolean pagesCopy60 = composer.changed(scrollState);
        boolean pagesCopy61 = pagesCopy60 | composer.changed(chapterIndexState);
        boolean pagesCopy63 = pagesCopy61 | composer.changed(lineState);
        boolean pagesCopy65 = pagesCopy63 | composer.changed(pageOffsetState);
        boolean pagesCopy67 = pagesCopy65 | composer.changed(fallbackIndex);
        boolean pagesCopy69 = pagesCopy67 | composer.changed(lineCountState);
        boolean pagesCopy71 = pagesCopy69 | composer.changed(chapterState);
        boolean pagesCopy73 = pagesCopy71 | composer.changed(pageCount);
        boolean pagesCopy75 = pagesCopy73 | composer.changed(chapterTitle);
        boolean pagesCopy77 = pagesCopy75 | composer.changed(pageIndex);
        boolean pagesCopy79 = pagesCopy77 | composer.changed(markState);
        boolean pagesCopy81 = pagesCopy79 | composer.changed(bookmark);
        boolean pagesCopy83 = pagesCopy81 | composer.changed(noteState);
        boolean pagesCopy85 = pagesCopy83 | composer.changed(colorValue);
        boolean pagesCopy87 = pagesCopy85 | composer.changedInstance(map);
        boolean pagesCopy89 = pagesCopy87 | composer.changedInstance(list);
        boolean pagesCopy91 = pagesCopy89 | composer.changed(searchState);
        boolean pagesCopy93 = pagesCopy91 | composer.changed(filterState);
        boolean pagesCopy95 = pagesCopy93 | composer.changed(measurer);
        boolean pagesCopy97 = pagesCopy95 | composer.changed(fontState);
        boolean isLandscape = this.isLandscape;
        boolean pagesCopy99 = pagesCopy97 | composer.changed(isLandscape);
        boolean pagesCopy101 = pagesCopy99 | composer.changed(chapterProgress);
        MutableState2 tintState = this.tintState;
        boolean pagesCopy103 = pagesCopy101 | composer.changed(tintState);
        boolean pagesCopy105 = pagesCopy103 | composer.changed(totalPagesState);
        boolean pagesCopy107 = pagesCopy105 | composer.changed(brightnessState);
        MutableState2 fontWeightState = this.fontWeightState;
        boolean pagesCopy109 = pagesCopy107 | composer.changed(fontWeightState);
        ReaderPreferences layoutConfig = this.layoutConfig;
        boolean pagesCopy111 = pagesCopy109 | composer.changedInstance(layoutConfig);
        value = composer.nextSlot();
        // Only this combined flag decides whether PageSettingsAction is recreated; the final 0 is
        // passed through to its constructor.
        if (pagesCopy111 || value == composerKey) {
            value = new PageSettingsAction(scrollState, chapterIndexState, lineState, fallbackIndex, pageOffsetState, lineCountState, chapterState, pageCount, chapterTitle, pageIndex, markState, bookmark, noteState, colorValue, layoutConfig, list, measurer, searchState, filterState, map, fontState, isLandscape, state2, chapterProgress, tintState, totalPagesState, brightnessState, fontWeightState, 0);
            composer.updateValue(value);
        }
        Callback1 settingsAction = (Callback1) (CompositionCallback) value;
        // The keep-screen-on callback depends only on its own state, so other changes never
        // rebuild it.
        MutableState2 keepScreenOn = this.keepScreenOnState;
        boolean keepScreenOnChanged = composer.changed(keepScreenOn);
        value = composer.nextSlot();
        if (keepScreenOnChanged || value == composerKey) {
            value = new KeepScreenAction(keepScreenOn, 1);
            composer.updateValue(value);
        }
        Callback1 keepScreenAction = (Callback1) value;
        long timeout = this.timeoutMillis;
        // The progress panel receives the computed numbers together with all remembered callbacks.
        // Its flags are 0, so it performs its own change checks.
        ActivityFinder.progressPanel(showTotalProgress, G, book, pageCountValue, i4, atEnd, jumpAction, timeout, tapAction, secondTapAction, ratioJump, settingsAction, keepScreenAction, composer, 0);

        // The button row fills the width, is 60 tall, has 16 of horizontal padding and spaces its
        // children 20 apart.
        Modifier3 rowModifier = ComposeUtils.symmetricPadding(SizeModifiers.height(SizeModifiers.fillWidth(companion, 1.0f), 60.0f), 16.0f, 0.0f, 2);
        VerticalAlign rowAlignment = ComposeKeys.RowAlignment;
        RowPolicy rowPolicy = RowDefaults.measure(new SpacedArrangement(20.0f, true, new ArrangementLambda(13)), rowAlignment, composer, 54);
        // The row node is opened in the same order as the box and column nodes: gather the hash,
        // locals and modifier, start the node, then apply the setters.
        int currentCompositeKeyHash3 = Long.hashCode(composer.compositeKeyHash);
        CompositionLocals compositionLocalMap3 = composer.currentCompositionLocalScope();
        Modifier3 modifier3ComposeModifier3 = TextToolbarStrings.composed(composer, rowModifier);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(function2);
        } else {
            composer.useNode();
        }
        ComposerHelpers.updateIfChanged(setMeasurePolicy, composer, rowPolicy);
        ComposerHelpers.updateIfChanged(setLocals, composer, compositionLocalMap3);
        CompositeHashUpdater.update(currentCompositeKeyHash3, composer, setKeyHash, composer);
        ComposerHelpers.updateIfChanged(setModifier, composer, modifier3ComposeModifier3);

        // Each button label is passed through Localizer.translate before display.
        String catalogLabel = Localizer.translate("目录");
        // Every button gets weight 1, so the buttons split the row equally: quarters when notes
        // are shown, thirds otherwise.
        Modifier3 catalogModifier = RowWeights.weight(1.0f);
        Integer catalogIcon = com.dalbevex.readerzen.R.drawable.reader_chapter;
        CoroutineScope2 fontCache = this.fontCache;
        // The catalog action is rebuilt when the chapter, page count, title, page index, font
        // cache, menu, repository or screen settings change. The hint states it captures are not
        // part of this key.
        boolean menuChanged = composer.changed(chapterState) | composer.changed(pageCount) | composer.changed(chapterTitle) | composer.changed(pageIndex) | composer.changedInstance(fontCache);
        MutableState2 menu = this.menuState;
        menuChanged = menuChanged | composer.changed(menu);
        BookRepository repository = this.gestureHandler;
        menuChanged = menuChanged | composer.changedInstance(repository) | composer.changedInstance(readerScreen);
        Object catalogAction = composer.nextSlot();
        MutableState2 hint = this.hintState;
        MutableState2 progressHint = this.progressHintState;
        if (menuChanged || catalogAction == composerKey) {
            catalogAction = new MenuAction(chapterState, hint, pageCount, chapterTitle, pageIndex, progressHint, fontCache, repository, readerScreen, menu, 0);
            composer.updateValue(catalogAction);
        }
        ActivityFinder.barButton(catalogIcon, catalogLabel, timeout, (Callback0) catalogAction, catalogModifier, composer, 0);
        // The notes button is composed only when notesEnabled is set. Each branch opens its own
        // group key, closed by the endGroup(false) that follows.
        if (((ScreenSettings) state2.getValue()).notesEnabled) {
            composer.startGroup(-669299148);
            String noteLabel = Localizer.translate("笔记");
            Modifier3 noteModifier = RowWeights.weight(1.0f);
            Integer noteIcon = com.dalbevex.readerzen.R.drawable.reader_note;
            boolean noteChanged = composer.changed(chapterState) | composer.changed(pageCount) | composer.changed(chapterTitle) | composer.changed(pageIndex) | composer.changedInstance(fontCache) | composer.changed(menu) | composer.changedInstance(repository) | composer.changedInstance(readerScreen);
            Object noteAction = composer.nextSlot();
            if (noteChanged || noteAction == composerKey) {
                // Uses the same captures as the catalog action; only the final argument differs (1
                // here, 0 for the catalog).
                MenuAction action = new MenuAction(chapterState, hint, pageCount, chapterTitle, pageIndex, progressHint, fontCache, repository, readerScreen, menu, 1);
                composer.updateValue(action);
                noteAction = action;
            }
            ActivityFinder.barButton(noteIcon, noteLabel, timeout, (Callback0) noteAction, noteModifier, composer, 0);
        } else {
            composer.startGroup(-924203685);
        }
        composer.endGroup(false);
        Modifier3 moreModifier = RowWeights.weight(1.0f);
        // The third button's icon and label come straight from the constructor arguments rather
        // than from fixed resources.
        Integer moreIcon = this.titleResId;
        MutableState2 reload = this.reloadState;
        boolean moreChanged = composer.changed(reload) | composer.changed(colorValue) | composer.changedInstance(layoutConfig);
        boolean topBar = this.showTopBar;
        moreChanged = moreChanged | composer.changed(topBar);
        boolean bottomBar = this.showBottomBar;
        moreChanged = moreChanged | composer.changed(bottomBar);
        ThemeOrigin origin = this.orientationMode;
        // The theme origin is compared by ordinal, so only a change to a different enum constant
        // rebuilds the action.
        moreChanged = composer.changed(origin.ordinal()) | moreChanged;
        Callback1 dismiss = this.onDismiss;
        moreChanged = moreChanged | composer.changed(dismiss) | composer.changed(chapterState);
        Object moreAction = composer.nextSlot();
        if (moreChanged || moreAction == composerKey) {
            // MoreAction receives the reload state, layout config, both bar flags, pager config,
            // settings state, origin, dismiss callback and chapter state.
            MoreAction action = new MoreAction(reload, layoutConfig, topBar, colorValue, this.settingsState, bottomBar, origin, dismiss, chapterState);
            composer.updateValue(action);
            moreAction = action;
        }
        ActivityFinder.barButton(moreIcon, this.titleText, timeout, (Callback0) moreAction, moreModifier, composer, 0);
        String settingsLabel = Localizer.translate("设置");
        Modifier3 settingsModifier = RowWeights.weight(1.0f);
        Integer settingsIcon = com.dalbevex.readerzen.R.drawable.reader_set;
        // The settings button's action depends only on the chapter, page count, title and page
        // index states.
        boolean settingsChanged = composer.changed(chapterState) | composer.changed(pageCount) | composer.changed(chapterTitle) | composer.changed(pageIndex);
        Object settingsClick = composer.nextSlot();
        if (settingsChanged || settingsClick == composerKey) {
            SettingsAction action = new SettingsAction(chapterState, hint, progressHint, pageCount, chapterTitle, pageIndex, 3);
            composer.updateValue(action);
            settingsClick = action;
        }
        ActivityFinder.barButton(settingsIcon, settingsLabel, timeout, (Callback0) settingsClick, settingsModifier, composer, 0);
        // Closes the row, column and box nodes in reverse order of opening. Dropping one call
        // would leave the composer's group stack unbalanced.
        composer.endGroup(true);
        composer.endGroup(true);
        composer.endGroup(true);
        // The content lambda's result is the Unit singleton that was also used as the
        // pointer-input key.
        return unit;
    }
}
