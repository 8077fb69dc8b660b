/*
 * Lays out and draws one paged reading screen inside a Compose measure scope. It works out page
 * size from the reader settings, the system bar insets and the orientation, paginates the current
 * chapter and its neighbours through PlaybackUtils, and picks the page to show. That page comes
 * from a pending page, position or search request for this chapter, then a matching anchor page,
 * then a resume-text lookup, then the remembered savedPageIndex. Remembered state (handled-request
 * counters, animation offset and step, the animating, dragging and flipping flags, and the
 * displayed chapter and page) is shared by the launched effects and pointer handlers built here,
 * and each one's key set decides when it is rebuilt. While pagination returns null, the PageData
 * held in pageDataState is drawn, or a blank page when that is null.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps every value the caller captured, so that invoke can run as a composable content function
 * taking a MeasureScope, a Composer and change flags. Instances are immutable, but several fields
 * are mutable state holders that this class reads and hands on to effects and gesture handlers.
 */
public final class PagedListContent implements ContentFunction {
    public final float statusBarHeight;
    public final ReaderConfig readerConfig;
    public final float navigationBarHeight;
    public final boolean doublePageEnabled;
    public final boolean doublePageLandscapeOnly;
    public final Density density;
    public final TitleOverride chapter;
    public final String textConvertMode;
    public final BookManifest book;
    /**
     * When true, savedPageIndex is seeded with Integer.MAX_VALUE, which the coercion in invoke
     * turns into the last page.
     */
    public final boolean startAtEnd;
    public final TextStyleSpec titleStyle;
    public final TextStyleSpec contentStyle;
    public final boolean textFullJustify;
    public final boolean computeWholeBook;
    public final long tipColor;
    public final String fontFamily;
    public final int textIndent;
    public final Function2 imageContent;
    public final String titleDisplayMode;
    public final String fileName;
    public final String headerTip;
    public final boolean showHeader;
    public final String footerTip;
    public final boolean showFooter;
    public final TextStyleSpec tipStyle;
    public final TitleOverride previousChapter;
    public final TitleOverride nextChapter;
    /**
     * Only a non-null value equal to the current chapter's index lets targetMode, together with
     * its request id, move the view.
     */
    public final Integer targetChapterIndex;
    public final ListMode targetMode;
    public final int targetPageIndex;
    /**
     * This id and searchRequestId and pageRequestId work as monotonic request counters: a request
     * counts as pending only while its id is greater than the matching handled counter that invoke
     * remembers.
     */
    public final int positionRequestId;
    public final int targetPosition;
    public final int searchRequestId;
    public final String searchText;
    public final String searchPrefix;
    public final String searchSuffix;
    public final String resumeText;
    public final int resumePosition;
    /**
     * Holds the ReaderPageContent to keep in view across re-pagination; invoke looks it up by
     * chapter index and start and end offsets.
     */
    public final MutableState2 anchorPageState;
    public final MutableState2 pendingAnchorState;
    /**
     * Compared against a remembered handled counter by the next-page effect; prevPageRequest plays
     * the same role for backward flips.
     */
    public final int nextPageRequest;
    public final PlaybackQueue playbackQueue;
    public final int prevPageRequest;
    public final int flipRequestType;
    public final Function0 onNextChapter;
    public final Function0 onPreviousChapter;
    public final Function0 onPageChanged;
    public final MutableIntState flipDirection;
    public final MutableIntState dragDirection;
    public final ValueHolder3 dragProgress;
    public final ValueHolder3 overlayProgress;
    public final CoroutineScope2 coroutineScope;
    public final ProviderConfig flipProgress;
    public final int pageRequestId;
    public final Function1 onPageInfoChanged;
    /**
     * When this is true, invoke forces the flip sign and flip amount to zero, so the
     * flip-animation branch is never taken.
     */
    public final boolean clickEnabled;
    public final boolean longClickEnabled;
    public final boolean doubleClickEnabled;
    public final boolean horizontalDragEnabled;
    public final boolean verticalDragEnabled;
    public final Function0 onCenterTap;
    public final Function0 onLeftTap;
    public final Function0 onRightTap;
    public final Function1 onLongPress;
    public final boolean menuShown;
    public final boolean searchShown;
    public final MutableState2 gestureState;
    public final Function0 onMenuShow;
    public final Function0 onMenuHide;
    public final float bottomBarHeight;

    /**
     * Stores each argument by reference, with no checks. A null chapter, readerConfig, book or
     * density only fails later, when invoke dereferences it.
     */
    public PagedListContent(float statusBarHeight, ReaderConfig readerConfig, float navigationBarHeight,
            boolean doublePageEnabled, boolean doublePageLandscapeOnly, Density density, TitleOverride chapter,
            String textConvertMode, BookManifest book, boolean startAtEnd, TextStyleSpec titleStyle,
            TextStyleSpec contentStyle, boolean textFullJustify, boolean computeWholeBook, long tipColor,
            String fontFamily, int textIndent, Function2 imageContent, String titleDisplayMode, String fileName,
            String headerTip, boolean showHeader, String footerTip, boolean showFooter, TextStyleSpec tipStyle,
            TitleOverride previousChapter, TitleOverride nextChapter, Integer targetChapterIndex,
            ListMode targetMode, int targetPageIndex, int positionRequestId, int targetPosition,
            int searchRequestId, String searchText, String searchPrefix, String searchSuffix, String resumeText,
            int resumePosition, MutableState2 anchorPageState, MutableState2 pendingAnchorState,
            int nextPageRequest, PlaybackQueue playbackQueue, int prevPageRequest, int flipRequestType,
            Function0 onNextChapter, Function0 onPreviousChapter, Function0 onPageChanged,
            MutableIntState flipDirection, MutableIntState dragDirection, ValueHolder3 dragProgress,
            ValueHolder3 overlayProgress, CoroutineScope2 coroutineScope, ProviderConfig flipProgress,
            int pageRequestId, Function1 onPageInfoChanged, boolean clickEnabled, boolean longClickEnabled,
            boolean doubleClickEnabled, boolean horizontalDragEnabled, boolean verticalDragEnabled,
            Function0 onCenterTap, Function0 onLeftTap, Function0 onRightTap, Function1 onLongPress,
            boolean menuShown, boolean searchShown, MutableState2 gestureState, Function0 onMenuShow,
            Function0 onMenuHide, float bottomBarHeight) {
        this.statusBarHeight = statusBarHeight;
        this.readerConfig = readerConfig;
        this.navigationBarHeight = navigationBarHeight;
        this.doublePageEnabled = doublePageEnabled;
        this.doublePageLandscapeOnly = doublePageLandscapeOnly;
        this.density = density;
        this.chapter = chapter;
        this.textConvertMode = textConvertMode;
        this.book = book;
        this.startAtEnd = startAtEnd;
        this.titleStyle = titleStyle;
        this.contentStyle = contentStyle;
        this.textFullJustify = textFullJustify;
        this.computeWholeBook = computeWholeBook;
        this.tipColor = tipColor;
        this.fontFamily = fontFamily;
        this.textIndent = textIndent;
        this.imageContent = imageContent;
        this.titleDisplayMode = titleDisplayMode;
        this.fileName = fileName;
        this.headerTip = headerTip;
        this.showHeader = showHeader;
        this.footerTip = footerTip;
        this.showFooter = showFooter;
        this.tipStyle = tipStyle;
        this.previousChapter = previousChapter;
        this.nextChapter = nextChapter;
        this.targetChapterIndex = targetChapterIndex;
        this.targetMode = targetMode;
        this.targetPageIndex = targetPageIndex;
        this.positionRequestId = positionRequestId;
        this.targetPosition = targetPosition;
        this.searchRequestId = searchRequestId;
        this.searchText = searchText;
        this.searchPrefix = searchPrefix;
        this.searchSuffix = searchSuffix;
        this.resumeText = resumeText;
        this.resumePosition = resumePosition;
        this.anchorPageState = anchorPageState;
        this.pendingAnchorState = pendingAnchorState;
        this.nextPageRequest = nextPageRequest;
        this.playbackQueue = playbackQueue;
        this.prevPageRequest = prevPageRequest;
        this.flipRequestType = flipRequestType;
        this.onNextChapter = onNextChapter;
        this.onPreviousChapter = onPreviousChapter;
        this.onPageChanged = onPageChanged;
        this.flipDirection = flipDirection;
        this.dragDirection = dragDirection;
        this.dragProgress = dragProgress;
        this.overlayProgress = overlayProgress;
        this.coroutineScope = coroutineScope;
        this.flipProgress = flipProgress;
        this.pageRequestId = pageRequestId;
        this.onPageInfoChanged = onPageInfoChanged;
        this.clickEnabled = clickEnabled;
        this.longClickEnabled = longClickEnabled;
        this.doubleClickEnabled = doubleClickEnabled;
        this.horizontalDragEnabled = horizontalDragEnabled;
        this.verticalDragEnabled = verticalDragEnabled;
        this.onCenterTap = onCenterTap;
        this.onLeftTap = onLeftTap;
        this.onRightTap = onRightTap;
        this.onLongPress = onLongPress;
        this.menuShown = menuShown;
        this.searchShown = searchShown;
        this.gestureState = gestureState;
        this.onMenuShow = onMenuShow;
        this.onMenuHide = onMenuHide;
        this.bottomBarHeight = bottomBarHeight;
    }

    /**
     * Runs one composition pass. obj is the MeasureScope, obj2 the Composer and obj3 the boxed
     * change flags. It returns Unit.INSTANCE, or null only from the unreachable default branch of
     * the target-mode switch. Every startReplaceGroup below is matched by an end call on each
     * path, and the layout node opened near the end must be closed by endNode before returning.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        MeasureScope measureScope = (MeasureScope) obj;
        Composer composer = (Composer) obj2;
        // Unboxing throws NullPointerException if the flags argument is null.
        int changedFlags = (Integer) obj3;
        // Dereferences measureScope so that a null scope fails here with NullPointerException
        // before any composer work is done.
        measureScope.getClass();
        // If the caller left the measureScope change bits unset, composer.changed decides them: 4
        // marks it as changed and 2 as unchanged. The 4 is tested again later as scopeFlags == 4
        // to force the scroll and drag handlers to rebuild.
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.changed(measureScope) ? 4 : 2;
        }
        // The composer may skip the whole body. Without the skipToGroupEnd call the group
        // structure would be left unbalanced.
        if (!composer.shouldExecute(changedFlags & 1, (changedFlags & 19) != 18)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ReaderConfig readerConfig = this.readerConfig;
        FlipMode flipMode = readerConfig.flipMode;
        float rightSpace = readerConfig.rightSpace;
        float leftSpace = readerConfig.leftSpace;
        float statusBarHeight = this.statusBarHeight;
        // The header sits below the status bar plus the small top space, and content starts 28
        // units lower plus bodyTopSpace. Example: status bar 24 and smallTopSpace 6 give headerTop
        // 30, and bodyTopSpace 10 gives contentTop 68.
        float headerTop = readerConfig.smallTopSpace + statusBarHeight;
        float contentTop = readerConfig.bodyTopSpace + (headerTop + 28.0f);
        // The bottom edge mirrors the top. Example: navigation bar 20 gives bottomInset 32,
        // smallBottomSpace 4 gives footerBottom 36, and bodyBottomSpace 8 gives contentBottom 36 +
        // 22 + 8 = 66.
        float bottomInset = this.navigationBarHeight + 12.0f;
        float footerBottom = readerConfig.smallBottomSpace + bottomInset;
        float contentBottom = readerConfig.bodyBottomSpace + (footerBottom + 22.0f);
        // Two pages side by side need doublePageEnabled, and also either no landscape-only
        // restriction or a width strictly greater than the height. A square screen therefore stays
        // single-page when the landscape-only setting is on.
        boolean doublePage = this.doublePageEnabled
                && (!this.doublePageLandscapeOnly
                        || DensityDefault.compare(measureScope.getWidth(), measureScope.getHeight()) > 0);
        float pageGap = doublePage ? 16.0f : 0.0f;
        Density density = this.density;
        // The tap zone used by the overlay is 14% of the pixel height in vertical flip mode. In
        // other modes it is the larger of 18% of the height and the pixel size of 110. Example: a
        // height of 2000 px gives 280 in vertical mode, and 360 otherwise when 110 converts to
        // less than 360.
        float tapZoneSize = flipMode == FlipMode.Vertical
                ? density.toPx(measureScope.getHeight()) * 0.14f
                : Math.max(density.toPx(measureScope.getHeight()) * 0.18f, density.toPx(110.0f));
        float tapZoneHeight = density.toPx(flipMode != FlipMode.Vertical ? 58.0f : 28.0f);
        float pageWidth;
        // Each page gets half of what is left after the side spaces and the 16-unit gap. Example:
        // width 800 with left and right space 16 gives (800 - 16 - 16 - 16) / 2 = 376. The 1.0
        // floor keeps the width positive when the insets exceed the screen.
        if (doublePage) {
            pageWidth = ((DensityDefault) DimensionKt.maxComparable(
                    new DensityDefault((measureScope.getWidth() - leftSpace - rightSpace - pageGap) / 2.0f),
                    new DensityDefault(1.0f))).value;
        } else {
            pageWidth = ((DensityDefault) DimensionKt.maxComparable(
                    new DensityDefault(measureScope.getWidth() - leftSpace - rightSpace),
                    new DensityDefault(1.0f))).value;
        }
        // Height left between contentTop and contentBottom, also floored at 1 so pagination never
        // gets a zero or negative height.
        float pageHeight = ((DensityDefault) DimensionKt.maxComparable(
                new DensityDefault(measureScope.getHeight() - contentTop - contentBottom),
                new DensityDefault(1.0f))).value;

        TitleOverride chapter = this.chapter;
        String chapterText = chapter.text;
        int chapterIndex = chapter.index;
        // The converted chapter title is cached and recomputed only when the raw title or the
        // conversion mode changes, or on the first pass.
        boolean titleChanged = composer.changed(chapter.title);
        String convertMode = this.textConvertMode;
        boolean titleKeysChanged = titleChanged | composer.changed(convertMode);
        Object convertedTitleValue = composer.rememberedValue();
        ComposerKey emptyKey = ComposerEmpty.EMPTY;
        if (titleKeysChanged || convertedTitleValue == emptyKey) {
            convertedTitleValue = ChineseConverter.convertText(chapter.title, convertMode);
            composer.updateRememberedValue(convertedTitleValue);
        }
        String strConvertText = (String) convertedTitleValue;

        BookManifest bookManifest = this.book;
        // A fresh pageDataState holding null is created whenever the book content changes, so the
        // placeholder branch never shows a page from another book.
        boolean bookChanged = composer.changed(bookManifest.content);
        Object pageDataValue = composer.rememberedValue();
        // Stays null unless the double-page path later fills it with the page after the current
        // one.
        ReaderPageContent nextPage = null;
        if (bookChanged || pageDataValue == emptyKey) {
            pageDataValue = ActivityFinder.createState(null);
            composer.updateRememberedValue(pageDataValue);
        }
        MutableState2 pageDataState = (MutableState2) pageDataValue;

        // savedPageIndex resets whenever the chapter index, the text hash, the text length or
        // startAtEnd changes. The text is keyed by hash plus length rather than by the string
        // itself. It starts at Integer.MAX_VALUE to mean "last page", or at -1 to mean "look up
        // the resume text".
        int textHash = chapterText.hashCode();
        int textLength = chapterText.length();
        boolean textChanged = composer.changedInt(chapterIndex) | composer.changedInt(textHash)
                | composer.changedInt(textLength);
        boolean startAtEnd = this.startAtEnd;
        boolean savedIndexKeysChanged = textChanged | composer.changedBoolean(startAtEnd);
        Object savedIndexValue = composer.rememberedValue();
        MutableIntState savedPageIndex = (MutableIntState) (savedIndexKeysChanged || savedIndexValue == emptyKey
                ? Ints.rememberIntState(startAtEnd ? Integer.MAX_VALUE : -1, composer)
                : savedIndexValue);

        // Each handled-request counter restarts at 0 when the chapter index changes, so any
        // request id above 0 aimed at the new chapter counts as pending again.
        boolean pageRequestKeyChanged = composer.changedInt(chapterIndex);
        Object handledPageValue = composer.rememberedValue();
        MutableIntState handledPageRequest = (MutableIntState) (pageRequestKeyChanged || handledPageValue == emptyKey
                ? Ints.rememberIntState(0, composer)
                : handledPageValue);

        boolean positionRequestKeyChanged = composer.changedInt(chapterIndex);
        Object handledPositionValue = composer.rememberedValue();
        MutableIntState handledPositionRequest = (MutableIntState) (positionRequestKeyChanged
                || handledPositionValue == emptyKey ? Ints.rememberIntState(0, composer) : handledPositionValue);

        boolean searchRequestKeyChanged = composer.changedInt(chapterIndex);
        Object handledSearchValue = composer.rememberedValue();
        MutableIntState handledSearchRequest = (MutableIntState) (searchRequestKeyChanged
                || handledSearchValue == emptyKey ? Ints.rememberIntState(0, composer) : handledSearchValue);

        TextStyleSpec titleStyle = this.titleStyle;
        TextStyleSpec contentStyle = this.contentStyle;
        boolean justify = this.textFullJustify;
        // Paginates the current chapter with the computed geometry. A null result sends rendering
        // to the placeholder branch below.
        List pages = PlaybackUtils.rememberPagedBlocks(chapter, density, pageWidth, pageHeight,
                readerConfig.paragraphSpace, titleStyle, contentStyle, convertMode, justify, composer);
        // Pagination of the whole book, when it exists, supplies per-chapter page counts and an
        // approximate flag. Without it, page numbers within the book fall back to 0.
        PagedChapters pagedChapters = PlaybackUtils.rememberPagedChapters(this.computeWholeBook, bookManifest,
                chapterText, density, pageWidth, pageHeight, readerConfig.paragraphSpace, titleStyle, contentStyle,
                convertMode, justify, composer);
        List chapterPageCounts;
        if (pagedChapters != null) {
            chapterPageCounts = pagedChapters.pageCounts;
        } else {
            chapterPageCounts = null;
        }
        boolean approximate = pagedChapters != null && pagedChapters.approximate;

        // cumulative page offsets of every chapter in the book
        boolean countsChanged = composer.changed(chapterPageCounts);
        Object offsetsValue = composer.rememberedValue();
        EmptyList emptyList = EmptyList.INSTANCE;
        // The offsets are cumulative page counts with a leading 0, so entry i is the number of
        // pages before chapter i and the last entry is the book total. Example: counts [3, 5, 2]
        // give [0, 3, 8, 10]. A zero reported size gives [0], and null counts give an empty list.
        if (countsChanged || offsetsValue == emptyKey) {
            if (chapterPageCounts != null) {
                Number sum = 0;
                int countSize = CollectionSizes.sizeOrDefault(chapterPageCounts, 9);
                if (countSize == 0) {
                    offsetsValue = Launch.listOfOne(sum);
                } else {
                    ArrayList offsets = new ArrayList(countSize + 1);
                    offsets.add(sum);
                    Iterator iterator = chapterPageCounts.iterator();
                    while (iterator.hasNext()) {
                        int count = ((Number) iterator.next()).intValue();
                        sum = sum.intValue() + count;
                        offsets.add(sum);
                    }
                    offsetsValue = offsets;
                }
            } else {
                offsetsValue = null;
            }
            if (offsetsValue == null) {
                offsetsValue = emptyList;
            }
            // Stored even when the result is the empty list, so the recomputation only happens
            // again when chapterPageCounts changes.
            composer.updateRememberedValue(offsetsValue);
        }
        List chapterOffsets = (List) offsetsValue;

        Modifier2 modifier2 = Modifier2.Instance;
        long tipColor = this.tipColor;
        String fontFamily = this.fontFamily;
        int textIndent = this.textIndent;
        Function2 imageContent = this.imageContent;
        String titleMode = this.titleDisplayMode;
        String fileName = this.fileName;
        String headerTip = this.headerTip;
        boolean showHeader = this.showHeader;
        String footerTip = this.footerTip;
        boolean showFooter = this.showFooter;
        TextStyleSpec tipStyle = this.tipStyle;
        // Pagination is not ready. The screen shows the last recorded PageData, or a blank page
        // tinted with tipColor when none has been recorded yet.
        if (pages == null) {
            composer.startReplaceGroup(680400978);
            PageData pageData = (PageData) pageDataState.getValue();
            if (pageData == null) {
                composer.startReplaceGroup(680403179);
                ActivityFinder.drawBlankPage(tipColor, composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(680542679);
                Modifier3 pageModifier = ComposeUtils.padding(SizeModifiers.fillMaxWidth(modifier2, 1.0f), leftSpace,
                        contentTop, rightSpace, contentBottom);
                PlaybackUtils.drawPage(pageData.page, pageData.nextPage, titleStyle, contentStyle, convertMode,
                        fontFamily, pageData.title, readerConfig.paragraphSpace, pageModifier,
                        readerConfig.getThemeColors().textColor, pageGap, textIndent, imageContent, composer, 0, 0, 0);
                // The header title follows titleDisplayMode. The localized file-name mode shows
                // fileName, the localized hide mode shows an empty string, and any other mode
                // shows the page title, falling back to fileName when that title is blank.
                String fileNameMode = StringResources.localize("文件名");
                String titlePath;
                if (!ObjectsCompat.areEqual(titleMode, fileNameMode)) {
                    if (ObjectsCompat.areEqual(titleMode, StringResources.localize("不显示"))) {
                        titlePath = "";
                    } else {
                        titlePath = pageData.title;
                        if (StringExt.isBlank(titlePath)) {
                            titlePath = fileName;
                        }
                    }
                } else {
                    titlePath = fileName;
                }
                PlaybackUtils.drawPageInfo(titlePath, pageData.pageIndex, pageData.pageCount, pageData.bookPageIndex,
                        pageData.bookPageCount, pageData.approximate, pageData.chapterPercent, pageData.bookProgress,
                        headerTip, showHeader, footerTip, showFooter, tipColor, tipStyle, headerTop, footerBottom,
                        composer, 0, 0);
                composer.endGroup(false);
            }
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(664016269);
            composer.endGroup(false);
            // The previous and next chapters are paginated with exactly the same geometry and
            // styles, so the neighbour pages line up with the current chapter. A null result
            // becomes an empty list, so the neighbour lookups and effects below always get a list.
            List previousPages = PlaybackUtils.rememberPagedBlocks(this.previousChapter, density, pageWidth,
                    pageHeight, readerConfig.paragraphSpace, titleStyle, contentStyle, convertMode, justify, composer);
            if (previousPages == null) {
                previousPages = emptyList;
            }
            List nextPages = PlaybackUtils.rememberPagedBlocks(this.nextChapter, density, pageWidth, pageHeight,
                    readerConfig.paragraphSpace, titleStyle, contentStyle, convertMode, justify, composer);
            if (nextPages == null) {
                nextPages = emptyList;
            }
            MutableState2 anchorState = this.anchorPageState;
            ReaderPageContent anchor = (ReaderPageContent) anchorState.getValue();
            int anchorIndex;
            // Finds the anchor page in the new pagination. An anchor from another chapter is
            // dropped. A page matches when its chapter index, start offset and end offset all
            // equal the anchor's, and the labelled break leaves anchorIndex at that position.
            // Falling through, with no anchor, a dropped anchor or no match, sets -1.
            findAnchor:
            {
                if (anchor != null) {
                    if (anchor.chapterIndex != chapterIndex) {
                        anchor = null;
                    }
                    if (anchor != null) {
                        anchorIndex = 0;
                        for (ReaderPageContent page : (List<ReaderPageContent>) pages) {
                            if (page.chapterIndex == anchor.chapterIndex && page.endOffset == anchor.endOffset
                                    && page.startOffset == anchor.startOffset) {
                                break findAnchor;
                            }
                            anchorIndex++;
                        }
                    }
                }
                anchorIndex = -1;
            }

            Integer targetChapterIndex = this.targetChapterIndex;
            ListMode listMode = this.targetMode;
            int targetPageIndex = this.targetPageIndex;
            int positionRequestId = this.positionRequestId;
            int targetPosition = this.targetPosition;
            int searchRequestId = this.searchRequestId;
            String searchText = this.searchText;
            String searchPrefix = this.searchPrefix;
            String searchSuffix = this.searchSuffix;
            int pageRequestId = this.pageRequestId;
            // page position requested from outside for this chapter, if not handled yet
            Integer requestedIndex;
            // Turns an external request into a page index. This happens only when it targets this
            // chapter, has a mode, and its id is greater than the matching handled counter. The
            // result is clamped to [0, last page], with the upper bound raised to 0 for an empty
            // list. Example: PAGE with targetPageIndex 12 and 8 pages gives 7.
            if (targetChapterIndex != null && targetChapterIndex.intValue() == chapterIndex && listMode != null) {
                switch (listMode) {
                    case PAGE: {
                        Integer requestedPage = targetPageIndex;
                        if (pageRequestId <= handledPageRequest.getIntValue()) {
                            requestedPage = null;
                        }
                        if (requestedPage != null) {
                            int pageValue = requestedPage;
                            int lastIndex = pages.size() - 1;
                            requestedIndex = DimensionKt.coerceIn(pageValue, 0, lastIndex < 0 ? 0 : lastIndex);
                        } else {
                            requestedIndex = null;
                        }
                        break;
                    }
                    case POSITION: {
                        if (positionRequestId > handledPositionRequest.getIntValue()) {
                            // A position request searches by offset alone, with an empty text
                            // argument, and a search request also passes the search text and its
                            // prefix and suffix.
                            int found = PlaybackUtils.findPageIndex(pages, "", targetPosition);
                            int lastIndex = pages.size() - 1;
                            requestedIndex = DimensionKt.coerceIn(found, 0, lastIndex < 0 ? 0 : lastIndex);
                        } else {
                            requestedIndex = null;
                        }
                        break;
                    }
                    case SEARCH: {
                        if (searchRequestId > handledSearchRequest.getIntValue()) {
                            int found = PlaybackUtils.findPageIndexBySearch(pages, searchText, searchPrefix,
                                    searchSuffix, targetPosition);
                            int lastIndex = pages.size() - 1;
                            requestedIndex = DimensionKt.coerceIn(found, 0, lastIndex < 0 ? 0 : lastIndex);
                        } else {
                            requestedIndex = null;
                        }
                        break;
                    }
                    // Reached only if ListMode gains a constant that this switch does not handle.
                    // It returns null without closing the composer groups.
                    default:
                        ErrorReporter.noWhenBranchMatched();
                        return null;
                }
            } else {
                requestedIndex = null;
            }
            int pageIndex;
            // Priority order: a pending request, then an anchor match, then a resume lookup while
            // savedPageIndex is still -1, then savedPageIndex itself. That last value may be
            // Integer.MAX_VALUE, which is clamped below.
            if (requestedIndex != null) {
                pageIndex = requestedIndex;
            } else if (anchorIndex >= 0) {
                pageIndex = anchorIndex;
            } else if (savedPageIndex.getIntValue() < 0) {
                pageIndex = PlaybackUtils.findPageIndex(pages, ChineseConverter.convertText(this.resumeText, convertMode),
                        this.resumePosition);
            } else {
                pageIndex = savedPageIndex.getIntValue();
            }
            Integer chapterKey = chapterIndex;
            Integer pageKey = pageIndex;
            Integer anchorKey = anchorIndex;
            // The ThumbnailLoader job is rebuilt when the anchor index, the page index or any of
            // the three state holders change. It is launched keyed by chapter, page and anchor
            // index, so it restarts whenever the resolved position moves.
            boolean anchorChanged = composer.changedInt(anchorIndex) | composer.changed(savedPageIndex)
                    | composer.changed(anchorState);
            MutableState2 pendingAnchorState = this.pendingAnchorState;
            boolean anchorKeysChanged = anchorChanged | composer.changed(pendingAnchorState)
                    | composer.changedInt(pageIndex);
            Object anchorEffect = composer.rememberedValue();
            if (anchorKeysChanged || anchorEffect == emptyKey) {
                anchorEffect = new ThumbnailLoader(anchorIndex, pageIndex, savedPageIndex, anchorState,
                        pendingAnchorState, null);
                composer.updateRememberedValue(anchorEffect);
            }
            Delay.launchedEffect3(chapterKey, pageKey, anchorKey, (Function2) anchorEffect, composer);
            // Clamps the chosen index into the page list, so Integer.MAX_VALUE becomes the last
            // page. In double-page mode a start-at-end index is rounded down to even so the spread
            // starts on a left page. Example: 8 pages give last index 7, and 7 / 2 * 2 = 6.
            int lastPageIndex = pages.size() - 1;
            int currentPage = DimensionKt.coerceIn(pageIndex, 0, lastPageIndex < 0 ? 0 : lastPageIndex);
            if (doublePage && pageIndex == Integer.MAX_VALUE) {
                currentPage = currentPage / 2 * 2;
            }

            // The animation and gesture state below is remembered without keys. It is created
            // once, survives chapter changes, and is shared between the flip effects, the scroll
            // job and the pointer handlers.
            Object offsetStateValue = composer.rememberedValue();
            MutableIntState animationOffset = (MutableIntState) (offsetStateValue == emptyKey
                    ? Ints.rememberIntState(0, composer)
                    : offsetStateValue);

            Object stepValue = composer.rememberedValue();
            if (stepValue == emptyKey) {
                stepValue = MutableIntState2.create(1);
                composer.updateRememberedValue(stepValue);
            }
            MutableIntState animationStep = (MutableIntState) stepValue;

            Object animatingValue = composer.rememberedValue();
            if (animatingValue == emptyKey) {
                animatingValue = ActivityFinder.createState(Boolean.FALSE);
                composer.updateRememberedValue(animatingValue);
            }
            MutableState2 animating = (MutableState2) animatingValue;

            Object draggingValue = composer.rememberedValue();
            if (draggingValue == emptyKey) {
                draggingValue = ActivityFinder.createState(Boolean.FALSE);
                composer.updateRememberedValue(draggingValue);
            }
            MutableState2 dragging = (MutableState2) draggingValue;

            Object flippingValue = composer.rememberedValue();
            if (flippingValue == emptyKey) {
                flippingValue = ActivityFinder.createState(Boolean.FALSE);
                composer.updateRememberedValue(flippingValue);
            }
            MutableState2 flipping = (MutableState2) flippingValue;

            // Set to the chapter and page of the first composition only. From then on these
            // holders belong to PageScrollJob, which receives them.
            Object displayedChapterValue = composer.rememberedValue();
            if (displayedChapterValue == emptyKey) {
                displayedChapterValue = MutableIntState2.create(chapterIndex);
                composer.updateRememberedValue(displayedChapterValue);
            }
            MutableIntState displayedChapter = (MutableIntState) displayedChapterValue;

            Object displayedPageValue = composer.rememberedValue();
            if (displayedPageValue == emptyKey) {
                displayedPageValue = MutableIntState2.create(currentPage);
                composer.updateRememberedValue(displayedPageValue);
            }
            MutableIntState displayedPage = (MutableIntState) displayedPageValue;

            // The handled previous and next counters are seeded with the request numbers present
            // at first composition. The flip effects compare later request numbers against them.
            Object handledPrevValue = composer.rememberedValue();
            int prevRequest = this.prevPageRequest;
            if (handledPrevValue == emptyKey) {
                handledPrevValue = MutableIntState2.create(prevRequest);
                composer.updateRememberedValue(handledPrevValue);
            }
            MutableIntState handledPrevRequest = (MutableIntState) handledPrevValue;

            Object handledNextValue = composer.rememberedValue();
            int nextRequest = this.nextPageRequest;
            if (handledNextValue == emptyKey) {
                handledNextValue = MutableIntState2.create(nextRequest);
                composer.updateRememberedValue(handledNextValue);
            }
            MutableIntState handledNextRequest = (MutableIntState) handledNextValue;

            // An out-of-range index, which can only come from an empty page list, falls back to
            // ReaderPageContent.EMPTY, so drawing never sees null for the current page.
            Object currentValue;
            if (currentPage >= 0 && currentPage < pages.size()) {
                currentValue = pages.get(currentPage);
            } else {
                currentValue = ReaderPageContent.EMPTY;
            }
            ReaderPageContent readerPageContent = (ReaderPageContent) currentValue;
            if (doublePage) {
                nextPage = (ReaderPageContent) CollectionUtils.getOrNull(currentPage + 1, pages);
            }
            int pagesPerView = doublePage ? 2 : 1;
            int displayPage;
            // With approximate counts, the page number is scaled from the position within this
            // chapter to the chapter's counted pages. Example: page 5 of 11 gives fraction 0.5,
            // and a count of 21 gives round(20 × 0.5) + 1 = 11. Without a count the result is
            // always 1.
            if (approximate) {
                float chapterFraction;
                if (pages.size() <= 1) {
                    chapterFraction = 0.0f;
                } else {
                    chapterFraction = (float) currentPage / (pages.size() - 1);
                }
                Integer countValue;
                int count;
                if (chapterPageCounts != null
                        && (countValue = (Integer) CollectionUtils.getOrNull(chapter.getChapterIndex(), chapterPageCounts)) != null) {
                    count = countValue;
                } else {
                    count = 1;
                }
                displayPage = MathUtils.roundToInt((count - 1) * chapterFraction) + 1;
            } else {
                displayPage = currentPage + 1;
            }
            int bookPage;
            // The book page is the chapter's cumulative offset plus the displayed page. Example:
            // offsets [0, 3, 8, 10], chapter 1 and displayPage 2 give 5. With no whole-book counts
            // it stays 0.
            if (chapterPageCounts == null) {
                bookPage = 0;
            } else {
                Integer offsetValue = (Integer) CollectionUtils.getOrNull(chapter.getChapterIndex(), chapterOffsets);
                bookPage = (offsetValue != null ? offsetValue.intValue() : 0) + displayPage;
            }
            // The last cumulative offset is the total page count. An empty offsets list gives 0.
            Integer totalValue = (Integer) CollectionUtils.lastOrNull(chapterOffsets);
            int bookPageCount;
            if (totalValue != null) {
                bookPageCount = totalValue;
            } else {
                bookPageCount = 0;
            }
            // The chapter fraction passed on is 0 for chapters of one page or none. chapterPercent
            // counts the current page as read. Example: page 2 of 4 gives 3 / 4 × 100 = 75,
            // clamped to [0, 100].
            float bookProgress = PlaybackUtils.computeBookProgress(bookManifest, chapter.getChapterIndex(),
                    pages.size() <= 1 ? 0.0f : (float) currentPage / (pages.size() - 1));
            float chapterPercent = DimensionKt.coerceInFloat(
                    (float) (currentPage + 1) / DimensionKt.coerceAtLeast(pages.size(), 1) * 100.0f, 0.0f, 100.0f);
            // PageSelectionJob runs as a side effect after each composition. It receives
            // pageDataState along with everything it would record, and the placeholder branch
            // reads that state while the next pagination is pending. It is rebuilt whenever any
            // displayed value changes.
            boolean progressChanged = composer.changed(pageDataState) | composer.changedInstance(readerPageContent)
                    | composer.changedInstance(nextPage) | composer.changed(strConvertText)
                    | composer.changedInt(currentPage) | composer.changedInstance(pages) | composer.changedInt(bookPage)
                    | composer.changedInt(bookPageCount) | composer.changedBoolean(approximate)
                    | composer.changedFloat(chapterPercent) | composer.changedFloat(bookProgress);
            Object progressEffect = composer.rememberedValue();
            if (progressChanged || progressEffect == emptyKey) {
                progressEffect = new PageSelectionJob(readerPageContent, nextPage, strConvertText, currentPage, pages,
                        bookPage, bookPageCount, approximate, chapterPercent, bookProgress, pageDataState);
                composer.updateRememberedValue(progressEffect);
            }
            Delay.sideEffect((Function0) progressEffect, composer);

            // The forward-flip effect restarts when nextPageRequest changes. Its job gets the
            // handled counter and the shared animation state so it can run the flip.
            Integer nextRequestKey = nextRequest;
            boolean nextRequestChanged = composer.changedInt(nextRequest);
            PlaybackQueue playbackQueue = this.playbackQueue;
            boolean nextKeysChanged = nextRequestChanged | composer.changedInstance(playbackQueue);
            Object nextEffect = composer.rememberedValue();
            if (nextKeysChanged || nextEffect == emptyKey) {
                nextEffect = new CoroutineTask(nextRequest, playbackQueue, handledNextRequest, animating,
                        animationOffset, flipping, animationStep, null);
                composer.updateRememberedValue(nextEffect);
            }
            Delay.launchedEffect((Function2) nextEffect, composer, nextRequestKey);

            // The backward-flip effect is built like the forward one, but its job is also rebuilt
            // when flipRequestType changes. Its launch key is only prevPageRequest.
            Integer prevRequestKey = prevRequest;
            boolean prevRequestChanged = composer.changedInt(prevRequest);
            int flipRequestType = this.flipRequestType;
            boolean prevKeysChanged = prevRequestChanged | composer.changedInt(flipRequestType)
                    | composer.changedInstance(playbackQueue);
            Object prevEffect = composer.rememberedValue();
            if (prevKeysChanged || prevEffect == emptyKey) {
                prevEffect = new PageTransitionJob(prevRequest, flipRequestType, playbackQueue, handledPrevRequest,
                        animating, animationOffset, flipping, animationStep, null);
                composer.updateRememberedValue(prevEffect);
            }
            Delay.launchedEffect((Function2) prevEffect, composer, prevRequestKey);

            // PageScrollJob restarts when any of these eight values changes: the animation offset,
            // the animating or dragging flags, the chapter, the page, the effective flip mode, or
            // either neighbour list. That keeps it in step with user gestures and re-pagination.
            Object[] objArr = new Object[8];
            objArr[0] = animationOffset.getIntValue();
            objArr[1] = PlaybackUtils.readBooleanState(animating);
            objArr[2] = ((Boolean) dragging.getValue()).booleanValue() ? Boolean.TRUE : Boolean.FALSE;
            objArr[3] = chapter.getChapterIndex();
            objArr[4] = currentPage;
            objArr[5] = readerConfig.getEffectiveFlipMode();
            objArr[6] = previousPages;
            objArr[7] = nextPages;
            boolean scrollChanged = composer.changedInstance(chapter) | composer.changedInt(currentPage)
                    | composer.changedInt(pagesPerView) | composer.changedInstance(pages)
                    | composer.changedInstance(bookManifest);
            Function0 onNextChapter = this.onNextChapter;
            boolean scrollChanged2 = scrollChanged | composer.changed(onNextChapter);
            Function0 onPreviousChapter = this.onPreviousChapter;
            boolean scrollChanged3 = scrollChanged2 | composer.changed(onPreviousChapter)
                    | composer.changedInstance(nextPages) | composer.changedInstance(previousPages)
                    | composer.changed(readerConfig) | composer.changed(savedPageIndex);
            Function0 onPageChanged = this.onPageChanged;
            boolean scrollChanged4 = scrollChanged3 | composer.changed(onPageChanged)
                    | composer.changedInstance(playbackQueue);
            MutableIntState flipDirection = this.flipDirection;
            boolean scrollChanged5 = scrollChanged4 | composer.changed(flipDirection);
            MutableIntState dragDirection = this.dragDirection;
            boolean scrollChanged6 = scrollChanged5 | composer.changed(dragDirection);
            ValueHolder3 dragProgress = this.dragProgress;
            boolean scrollChanged7 = scrollChanged6 | composer.changed(dragProgress);
            ValueHolder3 overlayProgress = this.overlayProgress;
            boolean scrollChanged8 = scrollChanged7 | composer.changed(overlayProgress);
            CoroutineScope2 coroutineScope = this.coroutineScope;
            boolean scrollChanged9 = scrollChanged8 | composer.changedInstance(coroutineScope);
            ProviderConfig flipProgress = this.flipProgress;
            boolean scrollChanged10 = scrollChanged9 | composer.changedInstance(flipProgress)
                    | composer.changed(density);
            // Picks out the measureScope change bits set at the top, so that a changed scope
            // forces the scroll job and the drag handler to be rebuilt.
            int scopeFlags = changedFlags & 14;
            boolean scrollKeysChanged = scrollChanged10 | scopeFlags == 4;
            Object scrollEffect = composer.rememberedValue();
            if (scrollKeysChanged || scrollEffect == emptyKey) {
                scrollEffect = new PageScrollJob(chapter, currentPage, pagesPerView, pages, bookManifest,
                        onNextChapter, onPreviousChapter, nextPages, previousPages, readerConfig, dragging,
                        displayedChapter, displayedPage, animating, animationOffset, flipping, animationStep,
                        onPageChanged, savedPageIndex, coroutineScope, playbackQueue, flipDirection, dragDirection,
                        dragProgress, overlayProgress, flipProgress, density, measureScope, null);
                composer.updateRememberedValue(scrollEffect);
            }
            Delay.launchedEffectKeys(objArr, (Function2) scrollEffect, composer);

            // The page-request job is keyed by target chapter, mode, request id and page count. A
            // request that arrives before its chapter is paginated is picked up again once the
            // page count changes.
            Object[] objArr2 = new Object[4];
            Integer pageRequestKey = pageRequestId;
            Integer pageCountKey = pages.size();
            objArr2[0] = targetChapterIndex;
            objArr2[1] = listMode;
            objArr2[2] = pageRequestKey;
            objArr2[3] = pageCountKey;
            boolean pageTargetChanged = composer.changed(targetChapterIndex) | composer.changedInstance(chapter);
            int ordinal;
            if (listMode == null) {
                ordinal = -1;
            } else {
                ordinal = listMode.ordinal();
            }
            boolean pageKeysChanged = composer.changedInt(ordinal) | pageTargetChanged
                    | composer.changedInt(pageRequestId) | composer.changed(handledPageRequest)
                    | composer.changed(savedPageIndex) | composer.changedInt(targetPageIndex)
                    | composer.changedInstance(pages);
            Object pageRequestEffect = composer.rememberedValue();
            if (pageKeysChanged || pageRequestEffect == emptyKey) {
                pageRequestEffect = new SelectionUpdateJob(targetChapterIndex, chapter, listMode, pageRequestId,
                        targetPageIndex, pages, handledPageRequest, savedPageIndex, null);
                composer.updateRememberedValue(pageRequestEffect);
            }
            Delay.launchedEffectKeys(objArr2, (Function2) pageRequestEffect, composer);

            // Same pattern for position requests, with positionRequestId and its own handled
            // counter.
            Object[] objArr3 = {targetChapterIndex, listMode, positionRequestId, pages.size()};
            boolean positionTargetChanged = composer.changed(targetChapterIndex) | composer.changedInstance(chapter);
            int ordinal2;
            if (listMode == null) {
                ordinal2 = -1;
            } else {
                ordinal2 = listMode.ordinal();
            }
            boolean positionKeysChanged = positionTargetChanged | composer.changedInt(ordinal2)
                    | composer.changedInt(positionRequestId) | composer.changed(handledPositionRequest)
                    | composer.changed(savedPageIndex) | composer.changedInstance(pages)
                    | composer.changedInt(targetPosition);
            Object positionEffect = composer.rememberedValue();
            if (positionKeysChanged || positionEffect == emptyKey) {
                positionEffect = new SelectionUpdateJob(targetChapterIndex, chapter, listMode, positionRequestId,
                        pages, targetPosition, handledPositionRequest, savedPageIndex, null);
                composer.updateRememberedValue(positionEffect);
            }
            Delay.launchedEffectKeys(objArr3, (Function2) positionEffect, composer);

            // Same pattern for search requests, also rebuilt when the search text, prefix, suffix
            // or target position changes.
            Object[] objArr4 = {targetChapterIndex, listMode, searchRequestId, pages.size()};
            boolean searchTargetChanged = composer.changed(targetChapterIndex) | composer.changedInstance(chapter);
            int ordinal3;
            if (listMode == null) {
                ordinal3 = -1;
            } else {
                ordinal3 = listMode.ordinal();
            }
            boolean searchKeysChanged = searchTargetChanged | composer.changedInt(ordinal3)
                    | composer.changedInt(searchRequestId) | composer.changed(handledSearchRequest)
                    | composer.changed(savedPageIndex) | composer.changedInstance(pages) | composer.changed(searchText)
                    | composer.changed(searchPrefix) | composer.changed(searchSuffix)
                    | composer.changedInt(targetPosition);
            Object searchEffect = composer.rememberedValue();
            if (searchKeysChanged || searchEffect == emptyKey) {
                searchEffect = new SearchSelectionJob(targetChapterIndex, chapter, listMode, searchRequestId, pages,
                        searchText, searchPrefix, searchSuffix, targetPosition, handledSearchRequest, savedPageIndex,
                        null);
                composer.updateRememberedValue(searchEffect);
            }
            Delay.launchedEffectKeys(objArr4, (Function2) searchEffect, composer);

            // The page-info job reports through onPageInfoChanged and restarts when the page, page
            // count, current page content, book progress or whole-book pagination changes.
            Object[] objArr5 = new Object[5];
            objArr5[0] = currentPage;
            objArr5[1] = pages.size();
            Float progressKey = bookProgress;
            objArr5[2] = readerPageContent;
            objArr5[3] = progressKey;
            objArr5[4] = pagedChapters;
            boolean infoChanged = composer.changed(savedPageIndex) | composer.changedInt(currentPage);
            Function1 onPageInfoChanged = this.onPageInfoChanged;
            boolean infoKeysChanged = infoChanged | composer.changed(onPageInfoChanged)
                    | composer.changedInstance(pages) | composer.changedInstance(readerPageContent)
                    | composer.changedInstance(nextPage) | composer.changedInstance(chapterPageCounts)
                    | composer.changedInt(bookPageCount) | composer.changedBoolean(approximate)
                    | composer.changedFloat(bookProgress);
            Object infoEffect = composer.rememberedValue();
            if (infoKeysChanged || infoEffect == emptyKey) {
                infoEffect = new ContentLambdaCapture(currentPage, onPageInfoChanged, pages, readerPageContent,
                        nextPage, chapterPageCounts, bookPageCount, approximate, bookProgress, savedPageIndex, null);
                composer.updateRememberedValue(infoEffect);
            }
            Delay.launchedEffectKeys(objArr5, (Function2) infoEffect, composer);

            // ChapterChangeEffect runs after every composition and is rebuilt when any of its
            // inputs changes, including doublePage and the two anchor states.
            boolean chapterEffectChanged = composer.changedInstance(playbackQueue) | composer.changedInstance(chapter)
                    | composer.changedInstance(pages) | composer.changed(savedPageIndex)
                    | composer.changedBoolean(doublePage) | composer.changed(anchorState)
                    | composer.changed(pendingAnchorState) | composer.changed(onPageChanged)
                    | composer.changed(onPreviousChapter) | composer.changed(onNextChapter);
            Object chapterEffect = composer.rememberedValue();
            if (chapterEffectChanged || chapterEffect == emptyKey) {
                chapterEffect = new ChapterChangeEffect(playbackQueue, doublePage, onPageChanged, onPreviousChapter,
                        chapter, pages, savedPageIndex, anchorState, pendingAnchorState, onNextChapter);
                composer.updateRememberedValue(chapterEffect);
            }
            Delay.sideEffect((Function0) chapterEffect, composer);

            Modifier3 modifier3E = SizeModifiers.fillMaxSize(modifier2);
            // Keys for the tap handler's pointer input. A change in any enable flag, the page, the
            // page count or the flip mode restarts gesture detection with a freshly remembered
            // SheetUpdateJob.
            Object[] objArr6 = new Object[8];
            boolean clickEnabled = this.clickEnabled;
            objArr6[0] = clickEnabled;
            boolean longClickEnabled = this.longClickEnabled;
            objArr6[1] = longClickEnabled;
            boolean doubleClickEnabled = this.doubleClickEnabled;
            objArr6[2] = doubleClickEnabled;
            boolean horizontalDragEnabled = this.horizontalDragEnabled;
            objArr6[3] = horizontalDragEnabled;
            boolean verticalDragEnabled = this.verticalDragEnabled;
            objArr6[4] = verticalDragEnabled;
            objArr6[5] = currentPage;
            objArr6[6] = pages.size();
            objArr6[7] = readerConfig.getEffectiveFlipMode();
            Function0 onCenterTap = this.onCenterTap;
            boolean tapChanged = composer.changed(onCenterTap) | composer.changedInstance(playbackQueue)
                    | composer.changed(flipDirection) | composer.changed(dragDirection)
                    | composer.changed(dragProgress) | composer.changed(overlayProgress)
                    | composer.changedInstance(coroutineScope) | composer.changedInstance(flipProgress)
                    | composer.changedBoolean(horizontalDragEnabled);
            Function0 onLeftTap = this.onLeftTap;
            boolean tapChanged2 = tapChanged | composer.changed(onLeftTap) | composer.changedBoolean(verticalDragEnabled);
            Function0 onRightTap = this.onRightTap;
            boolean tapChanged3 = tapChanged2 | composer.changed(onRightTap) | composer.changedBoolean(clickEnabled);
            Function1 onLongPress = this.onLongPress;
            boolean tapKeysChanged = tapChanged3 | composer.changed(onLongPress)
                    | composer.changedBoolean(longClickEnabled) | composer.changedBoolean(doubleClickEnabled);
            Object tapHandler = composer.rememberedValue();
            if (tapKeysChanged || tapHandler == emptyKey) {
                tapHandler = new SheetUpdateJob(onCenterTap, horizontalDragEnabled, onLeftTap, verticalDragEnabled,
                        onRightTap, clickEnabled, onLongPress, longClickEnabled, doubleClickEnabled, playbackQueue,
                        coroutineScope, animationOffset, animating, dragging, flipping, flipDirection, dragDirection,
                        dragProgress, overlayProgress, flipProgress, animationStep);
                composer.updateRememberedValue(tapHandler);
            }
            Modifier3 tapModifier = FlipEffectsKt.pointerInput(modifier3E, objArr6,
                    (PointerInputEventHandler) tapHandler);
            boolean menuShown = this.menuShown;
            boolean searchShown = this.searchShown;
            Modifier3 playbackModifier;
            // The playback gesture layer is added only when a playback queue exists. It restarts
            // when the queue, the overlay visibility (menu or search shown) or the gesture state
            // holder changes.
            if (playbackQueue != null) {
                boolean overlayVisible;
                if (!menuShown && !searchShown) {
                    overlayVisible = false;
                } else {
                    overlayVisible = true;
                }
                Object[] playbackKeys = new Object[3];
                playbackKeys[0] = playbackQueue;
                playbackKeys[1] = overlayVisible;
                MutableState2 gestureState = this.gestureState;
                playbackKeys[2] = gestureState;
                playbackModifier = FlipEffectsKt.pointerInput(modifier2, playbackKeys,
                        new PlaybackGestureHandler(gestureState, playbackQueue, overlayVisible));
            } else {
                playbackModifier = modifier2;
            }
            // The tap handler is chained first, then the playback layer, then the drag handler
            // below, all on one fill-max-size modifier.
            Modifier3 combinedModifier = tapModifier.then(playbackModifier);
            // The drag handler restarts on page, page count, flip mode or menu and search
            // visibility. Its captured job is also rebuilt when any callback or shared state it
            // uses changes.
            Object[] objArr7 = {currentPage, pages.size(), readerConfig.getEffectiveFlipMode(), menuShown, searchShown};
            boolean dragChanged = composer.changed(dragProgress) | composer.changed(dragDirection)
                    | composer.changed(overlayProgress) | composer.changed(readerConfig) | composer.changed(density)
                    | composer.changedBoolean(searchShown);
            Function0 onMenuShow = this.onMenuShow;
            boolean dragChanged2 = dragChanged | composer.changed(onMenuShow) | composer.changedBoolean(menuShown);
            Function0 onMenuHide = this.onMenuHide;
            boolean dragKeysChanged = scopeFlags == 4 | (dragChanged2 | composer.changed(onMenuHide)
                    | composer.changedInstance(playbackQueue) | composer.changed(flipDirection)
                    | composer.changedInstance(coroutineScope) | composer.changedInstance(flipProgress)
                    | composer.changedInt(currentPage) | composer.changedInt(pagesPerView)
                    | composer.changedInstance(pages) | composer.changedInstance(chapter)
                    | composer.changedInstance(bookManifest) | composer.changed(onNextChapter)
                    | composer.changed(onPreviousChapter)) | composer.changed(savedPageIndex)
                    | composer.changed(onPageChanged);
            Object dragHandler = composer.rememberedValue();
            if (dragKeysChanged || dragHandler == emptyKey) {
                dragHandler = new DragUpdateJob3(dragProgress, dragDirection, overlayProgress, readerConfig, density,
                        searchShown, onMenuShow, menuShown, onMenuHide, currentPage, pagesPerView, pages, chapter,
                        bookManifest, onNextChapter, onPreviousChapter, coroutineScope, playbackQueue,
                        animationOffset, animating, dragging, flipping, flipDirection, flipProgress, measureScope,
                        onPageChanged, savedPageIndex);
                composer.updateRememberedValue(dragHandler);
            }
            Modifier3 gestureModifier = FlipEffectsKt.pointerInput(combinedModifier, objArr7,
                    (PointerInputEventHandler) dragHandler);
            // Emits the container node by hand. It creates a node while inserting and reuses the
            // existing one otherwise, then sets the measure policy, the composition locals, the
            // key hash and the modifier. Everything drawn before endNode becomes a child.
            MeasurePolicy2 measurePolicy = BoxLayouts.boxMeasurePolicy(NodeProperties.TOP_START, false);
            int keyHash = Long.hashCode(CompositionKeys.currentKeyHash(composer));
            ProviderValues locals = composer.getCurrentLocals();
            Modifier3 materializedModifier = ModifierMaterializer.materialize(composer, gestureModifier);
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(UiNodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeProperties.SET_MEASURE_POLICY, composer, measurePolicy);
            NodeUpdater.set(NodeProperties.SET_LOCALS, composer, locals);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(NodeProperties.SET_COMPOSITE_KEY_HASH, composer, keyHashValue);
            NodeUpdater.applyKeyHash(composer);
            NodeUpdater.set(NodeProperties.SET_MODIFIER, composer, materializedModifier);
            // Page content fills the node, inset by the configured left and right padding and the
            // vertical content bounds computed earlier.
            Modifier3 pageModifier = ComposeUtils.padding(SizeModifiers.fillMaxSize(modifier2),
                    readerConfig.getLeftPadding(), contentTop, readerConfig.getRightPadding(), contentBottom);
            // Direction of any flip in progress. A live drag takes precedence over the
            // flip-direction state, and clickEnabled forces 0. The flip amount follows the same
            // source: drag progress while dragging, otherwise the current flip-progress value.
            int flipSign;
            if (clickEnabled) {
                flipSign = 0;
            } else if (dragDirection.getIntValue() != 0) {
                flipSign = dragDirection.getIntValue();
            } else {
                flipSign = flipDirection.getIntValue();
            }
            float flipAmount = clickEnabled ? 0.0f
                    : dragDirection.getIntValue() != 0 ? dragProgress.getFloatValue()
                    : ((Number) flipProgress.currentValue()).floatValue();
            // neighbouring pages one and two steps forward and backward
            PagePair forward = PlaybackUtils.neighborPages(currentPage, pagesPerView, pages, nextPages, previousPages,
                    doublePage, 1, 1);
            ReaderPageContent forwardPage = (ReaderPageContent) forward.first();
            ReaderPageContent forwardNext = (ReaderPageContent) forward.second();
            PagePair backward = PlaybackUtils.neighborPages(currentPage, pagesPerView, pages, nextPages,
                    previousPages, doublePage, -1, 1);
            ReaderPageContent backwardPage = (ReaderPageContent) backward.first();
            ReaderPageContent backwardNext = (ReaderPageContent) backward.second();
            PagePair forward2 = PlaybackUtils.neighborPages(currentPage, pagesPerView, pages, nextPages,
                    previousPages, doublePage, 1, 2);
            ReaderPageContent forward2Page = (ReaderPageContent) forward2.first();
            ReaderPageContent forward2Next = (ReaderPageContent) forward2.second();
            PagePair backward2 = PlaybackUtils.neighborPages(currentPage, pagesPerView, pages, nextPages,
                    previousPages, doublePage, -1, 2);
            ReaderPageContent backward2Page = (ReaderPageContent) backward2.first();
            ReaderPageContent backward2Next = (ReaderPageContent) backward2.second();
            // The flip target is the neighbour page in the flip direction. A sign of 0 selects the
            // backward page, but hasFlipTarget is then false, so no flip is drawn.
            ReaderPageContent flipTarget;
            if (flipSign > 0) {
                flipTarget = forwardPage;
            } else {
                flipTarget = backwardPage;
            }
            ReaderPageContent flipTargetNext = flipSign > 0 ? forwardNext : backwardNext;
            boolean hasFlipTarget = flipSign != 0 && flipTarget != null;
            // Three rendering paths: a playback page when a queue exists; a flip animation when
            // there is a target and the effective mode is neither Scroll nor None; otherwise the
            // static current page.
            if (playbackQueue != null) {
                composer.startReplaceGroup(1874832809);
                List infoArgs = Launch.listOf(approximate, bookPageCount, titleMode, footerTip, headerTip, showHeader,
                        showFooter, ColorValue.box(tipColor), DensityDefault.box(headerTop),
                        DensityDefault.box(footerBottom));
                boolean canGoBack;
                // Going back is blocked only on the first page of the first chapter. Going forward
                // is blocked when the next view would pass the last page of the last chapter.
                // Example: 10 pages, page 8 and two pages per view give 8 + 2 > 9.
                if (currentPage <= 0 && chapter.getChapterIndex() <= 0) {
                    canGoBack = false;
                } else {
                    canGoBack = true;
                }
                boolean canGoForward;
                if (currentPage + pagesPerView > Launch.lastIndex(pages)
                        && chapter.getChapterIndex() >= Launch.lastIndex(bookManifest.getChapters())) {
                    canGoForward = false;
                } else {
                    canGoForward = true;
                }
                float paragraphSpacing = readerConfig.getParagraphSpacing();
                long textColor = readerConfig.getThemeColors().getTextColor();
                // The playback page gets every neighbour page, both navigation flags and a
                // composable lambda that can draw page info for any page, since the info footer
                // below is skipped on this path.
                PlaybackUtils.drawPlaybackPage(playbackQueue,
                        ComposeUtils.composableLambda(-77187386,
                                new PlaybackPageContent(chapter, pages, previousPages, nextPages, bookManifest,
                                        titleMode, fileName, chapterOffsets, approximate, chapterPageCounts,
                                        bookPageCount, headerTip, showHeader, footerTip, showFooter, tipColor, tipStyle,
                                        headerTop, footerBottom, strConvertText),
                                composer),
                        infoArgs, readerPageContent, nextPage, forwardPage, forwardNext, backwardPage, backwardNext,
                        forward2Page, forward2Next, backward2Page, backward2Next, canGoBack, canGoForward, titleStyle,
                        contentStyle, convertMode, fontFamily, strConvertText, paragraphSpacing, pageModifier,
                        textColor, pageGap, textIndent, imageContent, composer, 56);
                composer.endReplaceGroup();
            } else if (hasFlipTarget && readerConfig.getEffectiveFlipMode() != FlipMode.Scroll
                    && readerConfig.getEffectiveFlipMode() != FlipMode.None) {
                composer.startReplaceGroup(1876395333);
                boolean forwardFlip = flipSign > 0;
                // The current and target pages, with their spread partners, go to drawFlipPage
                // together with the direction and progress.
                ReaderPageContent targetPage = flipTarget == null ? readerPageContent : flipTarget;
                PlaybackUtils.drawFlipPage(forwardFlip, flipAmount, readerPageContent, targetPage, nextPage,
                        flipTargetNext, pageGap, titleStyle, contentStyle, convertMode, fontFamily, strConvertText,
                        readerConfig.getParagraphSpacing(), pageModifier, readerConfig.getThemeColors().getTextColor(),
                        imageContent, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1877298332);
                PlaybackUtils.drawPage(readerPageContent, nextPage, titleStyle, contentStyle, convertMode, fontFamily,
                        strConvertText, readerConfig.getParagraphSpacing(), pageModifier,
                        readerConfig.getThemeColors().getTextColor(), pageGap, textIndent, imageContent, composer, 0,
                        0, 0);
                composer.endReplaceGroup();
            }
            // The info header and footer are drawn here only without a playback queue. The title
            // rule matches the placeholder branch, but uses the converted chapter title. The other
            // branch opens an empty group so that endReplaceGroup stays balanced.
            if (playbackQueue == null) {
                composer.startReplaceGroup(1878063567);
                PlaybackUtils.drawPageInfo(ObjectsCompat.areEqual(titleMode, StringResources.localize("文件名")) ? fileName
                        : ObjectsCompat.areEqual(titleMode, StringResources.localize("不显示")) ? ""
                        : StringExt.isBlank(strConvertText) ? fileName : strConvertText,
                        currentPage, pages.size(), bookPage, bookPageCount, approximate, chapterPercent, bookProgress,
                        headerTip, showHeader, footerTip, showFooter, tipColor, tipStyle, headerTop, footerBottom,
                        composer, 0, 0);
            } else {
                composer.startReplaceGroup(1827158963);
            }
            composer.endReplaceGroup();
            // The overlay is drawn last, above the pages, using the tap-zone size and height from
            // the start and offsets from the status bar and the bottom bar.
            PlaybackUtils.drawOverlay(overlayProgress.getFloatValue(), tapZoneSize, tapZoneHeight, searchShown,
                    menuShown, statusBarHeight + 14.0f, this.bottomBarHeight + 18.0f,
                    SizeModifiers.fillMaxSize(modifier2), composer, 12582912);
            // Closes the node opened by startReusableNode. Returning without this would leave the
            // composer in an inconsistent state.
            composer.endNode();
        }
        // Both the placeholder and the paginated paths end here, with their groups already closed.
        return Unit.INSTANCE;
    }
}
