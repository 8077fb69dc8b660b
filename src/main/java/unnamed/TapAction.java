/*
 * Moves the reader one chapter back or forward by writing its state holders.
 */
package unnamed;

import android.content.Context;

/**
 * The chapter arrows of the reader menu's progress panel (ReaderScreenContent): variant 2 asks for
 * the previous chapter, 3 for the next one, of the chapter loaded (the scroll state's
 * LoadedChapterHolder, else the fallback index), within the book's chapters (totalPagesState
 * holds their count). The chapter asked for goes into chapterIndexState, entered at its start
 * (pageOffsetState 0); the reader shows it. The other states are held as the panel passes them.
 */
public final class TapAction implements CompositionCallback, Callback0, Action {
    public final Context context;
    public final MutableState2 scrollState;
    public final MutableState2 fallbackIndex;
    public final MutableState2 chapterIndexState;
    public final MutableState2 pageOffsetState;
    public final MutableState2 lineCountState;
    public final MutableState2 totalPagesState;
    public final MutableState2 configState;
    public final MutableState2 footerState;
    public final MutableState2 brightnessState;
    public final MutableState2 fontState;
    public final int variant;

    public TapAction(Context context, MutableState2 scrollState, MutableState2 fallbackIndex, MutableState2 chapterIndexState,
            MutableState2 pageOffsetState, MutableState2 lineCountState, MutableState2 totalPagesState, MutableState2 configState,
            MutableState2 footerState, MutableState2 brightnessState, MutableState2 fontState, int variant) {
        this.context = context;
        this.scrollState = scrollState;
        this.fallbackIndex = fallbackIndex;
        this.chapterIndexState = chapterIndexState;
        this.pageOffsetState = pageOffsetState;
        this.lineCountState = lineCountState;
        this.totalPagesState = totalPagesState;
        this.configState = configState;
        this.footerState = footerState;
        this.brightnessState = brightnessState;
        this.fontState = fontState;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        // The current chapter comes from the loaded position when the scroll state holds a
        // LoadedChapterHolder whose position has a non-null chapter; otherwise fallbackIndex
        // supplies it.
        Object holder = scrollState.getValue();
        ChapterPosition position = holder instanceof LoadedChapterHolder ? ((LoadedChapterHolder) holder).position : null;
        int current = position != null && position.chapter != null ? position.chapter : ((Number) fallbackIndex.getValue()).intValue();
        // Any variant other than 2 moves forward.
        int target = variant == 2 ? current - 1 : current + 1;
        // Out-of-range targets do nothing. With 10 chapters, going back from 0 gives -1 and going
        // forward from 9 gives 10, and both leave every state unchanged.
        if (target >= 0 && target < ((Number) totalPagesState.getValue()).intValue()) {
            // The offset is reset before the chapter index is written, so anything observing
            // chapterIndexState already finds offset 0 for the new chapter.
            pageOffsetState.setValue(Integer.valueOf(0));
            chapterIndexState.setValue(Integer.valueOf(target));
        }
        return Unit.INSTANCE;
    }
}
