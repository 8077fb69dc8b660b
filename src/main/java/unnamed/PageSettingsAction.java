/*
 * Carries every reader state and layout input its call site captures, but invoke writes only
 * uiState. The switch on variant has only a default branch, so every variant acts as 0. Input that
 * is not a ScreenSettings, null included, is ignored. The call returns Unit either way, so the
 * caller cannot tell whether the settings were taken.
 */
package unnamed;

/**
 * The reading-settings callback of the reader's progress panel (variant 0): the settings the
 * panel chose (a ScreenSettings) become the reader's settings state, which the page layout reads
 * on its next pass. It keeps the page, chapter, line and style states it was built with, so it
 * is rebuilt whenever one of them changes.
 */
public final class PageSettingsAction implements CompositionCallback, Callback1 {
    public final MutableState2 scrollState;
    public final MutableState2 chapterIndexState;
    public final MutableState2 lineState;
    public final MutableState2 fallbackIndex;
    public final MutableState2 pageOffsetState;
    public final MutableState2 lineCountState;
    public final MutableState2 chapterState;
    public final MutableState2 pageCount;
    public final MutableState2 chapterTitle;
    public final MutableState2 pageIndex;
    public final MutableState2 markState;
    public final MutableState2 bookmark;
    public final MutableState2 noteState;
    public final MutableState2 colorValue;
    public final ReaderPreferences layoutConfig;
    public final java.util.List chapters;
    public final ImageProvider measurer;
    public final MutableState2 searchState;
    public final MutableState2 filterState;
    public final java.util.Map styleMap;
    public final MutableState2 fontState;
    public final boolean isLandscape;
    /**
     * The one state this callback writes: it holds the last ScreenSettings given, and the previous
     * one stays in place when input is rejected.
     */
    public final MutableState2 uiState;
    public final MutableState2 chapterProgress;
    public final MutableState2 tintState;
    public final MutableState2 totalPagesState;
    public final MutableState2 brightnessState;
    public final MutableState2 fontWeightState;
    public final int variant;

    /**
     * Takes 28 captures plus variant, positionally and in field order. Many share the type
     * MutableState2, so swapping two arguments still compiles and would route values into the
     * wrong state.
     */
    public PageSettingsAction(MutableState2 scrollState, MutableState2 chapterIndexState, MutableState2 lineState, MutableState2 fallbackIndex, MutableState2 pageOffsetState, MutableState2 lineCountState, MutableState2 chapterState, MutableState2 pageCount, MutableState2 chapterTitle, MutableState2 pageIndex, MutableState2 markState, MutableState2 bookmark, MutableState2 noteState, MutableState2 colorValue, ReaderPreferences layoutConfig, java.util.List chapters, ImageProvider measurer, MutableState2 searchState, MutableState2 filterState, java.util.Map styleMap, MutableState2 fontState, boolean isLandscape, MutableState2 uiState, MutableState2 chapterProgress, MutableState2 tintState, MutableState2 totalPagesState, MutableState2 brightnessState, MutableState2 fontWeightState, int variant) {
        this.scrollState = scrollState;
        this.chapterIndexState = chapterIndexState;
        this.lineState = lineState;
        this.fallbackIndex = fallbackIndex;
        this.pageOffsetState = pageOffsetState;
        this.lineCountState = lineCountState;
        this.chapterState = chapterState;
        this.pageCount = pageCount;
        this.chapterTitle = chapterTitle;
        this.pageIndex = pageIndex;
        this.markState = markState;
        this.bookmark = bookmark;
        this.noteState = noteState;
        this.colorValue = colorValue;
        this.layoutConfig = layoutConfig;
        this.chapters = chapters;
        this.measurer = measurer;
        this.searchState = searchState;
        this.filterState = filterState;
        this.styleMap = styleMap;
        this.fontState = fontState;
        this.isLandscape = isLandscape;
        this.uiState = uiState;
        this.chapterProgress = chapterProgress;
        this.tintState = tintState;
        this.totalPagesState = totalPagesState;
        this.brightnessState = brightnessState;
        this.fontWeightState = fontWeightState;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object value) {
        // Because default catches every value, adding a case here is the only way for another
        // variant to behave differently.
        switch (variant) {
            default:
                // The instanceof test guards the write: a value of the wrong type never reaches
                // uiState, so the page layout keeps its last configuration.
                if (value instanceof ScreenSettings) {
                    uiState.setValue(value);
                }
                return Unit.INSTANCE;
        }
    }
}
