/*
 * Two-argument coroutine body that consumes a pending page target held in visibleRange. If
 * scrolling is disabled, the target is dropped. If a chapter is loaded and the reader is already
 * past the target (a later chapter, or a later page of the same chapter), it calls
 * NoteListScrolling.scrollToTarget with every captured value and then clears the target; outside
 * scroll flip mode it also requires the pinned index to match the loaded chapter. In every other
 * case the target stays set for a later run. create copies all captured values into a fresh
 * instance, and invoke builds one and runs invokeSuspend directly.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Map;

/**
 * Most fields are only passed through to NoteListScrolling.scrollToTarget; invokeSuspend itself
 * reads just visibleRange, scrollEnabled, chapterState, scrollOffset, layoutState and pinnedIndex.
 */
public final class NoteListScrollEffect extends ContinuationSuspendLambda implements AnyFunction2 {
    /**
     * Holds a ReaderPageAdvance or null. Non-null means a target is waiting, and this effect
     * writes null once the target is consumed or dropped.
     */
    public final TypedMutableState visibleRange;
    public final TypedMutableState scrollEnabled;
    public final TypedMutableState chapterState;
    public final TypedMutableState scrollOffset;
    public final TypedMutableState layoutState;
    public final TypedMutableState pinnedIndex;
    public final Context context;
    public final TypedMutableState pageCountState;
    public final TypedMutableState chapterCountState;
    public final TypedMutableState bookState;
    public final TypedMutableState tocState;
    public final TypedMutableState cacheState;
    /**
     * A plain boolean copied at construction, so unlike the state holders it does not follow later
     * changes.
     */
    public final boolean isDragging;
    public final TypedMutableState animationState;
    public final ItemMap itemLookup;
    public final TypedMutableState labelState;
    public final TypedMutableState selectionState;
    public final List pageColors;
    public final Map lineMetrics;
    public final TypedMutableState textSizeState;
    public final TypedMutableState modeState;
    public final TypedMutableState marginState;
    public final TypedMutableState spacingState;
    public final HomeBookUiModel uiModel;
    public final CoroutineScopeHandle scope;
    public final TypedMutableState themeState;
    public final TypedMutableState indexState;
    public final TypedMutableState offsetState;
    public final TypedMutableState lastScrollState;
    public final PendingScrollQueue scrollQueue;

    public NoteListScrollEffect(TypedMutableState visibleRange, TypedMutableState scrollEnabled, TypedMutableState chapterState, TypedMutableState scrollOffset, TypedMutableState layoutState,
            TypedMutableState pinnedIndex, Context context, TypedMutableState pageCountState, TypedMutableState chapterCountState, TypedMutableState bookState, TypedMutableState tocState,
            TypedMutableState cacheState, boolean isDragging, TypedMutableState animationState, ItemMap itemLookup, TypedMutableState labelState,
            TypedMutableState selectionState, List pageColors, Map lineMetrics, TypedMutableState textSizeState, TypedMutableState modeState, TypedMutableState marginState,
            TypedMutableState spacingState, HomeBookUiModel uiModel, CoroutineScopeHandle scope, TypedMutableState themeState, TypedMutableState indexState, TypedMutableState offsetState,
            TypedMutableState lastScrollState, PendingScrollQueue scrollQueue, ContinuationView continuation) {
        // Arity 2 matches invoke, which receives the coroutine scope and the continuation.
        super(2, continuation);
        this.visibleRange = visibleRange;
        this.scrollEnabled = scrollEnabled;
        this.chapterState = chapterState;
        this.scrollOffset = scrollOffset;
        this.layoutState = layoutState;
        this.pinnedIndex = pinnedIndex;
        this.context = context;
        this.pageCountState = pageCountState;
        this.chapterCountState = chapterCountState;
        this.bookState = bookState;
        this.tocState = tocState;
        this.cacheState = cacheState;
        this.isDragging = isDragging;
        this.animationState = animationState;
        this.itemLookup = itemLookup;
        this.labelState = labelState;
        this.selectionState = selectionState;
        this.pageColors = pageColors;
        this.lineMetrics = lineMetrics;
        this.textSizeState = textSizeState;
        this.modeState = modeState;
        this.marginState = marginState;
        this.spacingState = spacingState;
        this.uiModel = uiModel;
        this.scope = scope;
        this.themeState = themeState;
        this.indexState = indexState;
        this.offsetState = offsetState;
        this.lastScrollState = lastScrollState;
        this.scrollQueue = scrollQueue;
    }

    @Override
    public final ContinuationView create(Object value, ContinuationView continuation) {
        // The value argument is ignored. The new instance holds the same state holder references
        // as this one, so writes made through either are seen by both.
        return new NoteListScrollEffect(visibleRange, scrollEnabled, chapterState, scrollOffset, layoutState, pinnedIndex,
                context, pageCountState, chapterCountState, bookState, tocState, cacheState, isDragging, animationState,
                itemLookup, labelState, selectionState, pageColors, lineMetrics, textSizeState, modeState, marginState,
                spacingState, uiModel, scope, themeState, indexState, offsetState, lastScrollState, scrollQueue,
                continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        // The receiver is cast to CoroutineScopeHandle only to pick the overload; the body runs to completion with
        // no suspension points, so unit is returned directly.
        NoteListScrollEffect effect = (NoteListScrollEffect) create((CoroutineScopeHandle) receiver, (ContinuationView) continuation);
        UnitType unit = UnitType.UNIT;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure, before any state is read.
        ResultFailureHelpers.throwOnFailure(result);
        ReaderPageAdvance target = (ReaderPageAdvance) visibleRange.getValue();
        UnitType unit = UnitType.UNIT;
        if (target != null) {
            // The cast unboxes the value, so scrollEnabled must hold a non-null Boolean whenever a
            // target is pending.
            if (!(Boolean) scrollEnabled.getValue()) {
                // Clearing the target here means a later run with scrolling enabled will not act
                // on it.
                visibleRange.setValue(null);
                return unit;
            }
            ChapterState state = (ChapterState) chapterState.getValue();
            ChapterLoaded loaded;
            // Any state other than ChapterLoaded, including null, leaves loaded null and falls
            // through with the target still pending.
            if (state instanceof ChapterLoaded) {
                loaded = (ChapterLoaded) state;
            } else {
                loaded = null;
            }
            if (loaded != null) {
                TxtChapterContent content = loaded.content;
                int chapterIndex = content.chapterIndex;
                int targetIndex = target.chapterIndex;
                // && binds tighter than ||, so this means a later chapter, or the same chapter at
                // a later page. Example: loaded chapter 5 with target chapter 3 passes; loaded
                // chapter 3 at page 7 with target page 2 passes; loaded chapter 3 at page 2 with
                // target page 2 fails, and the target is kept.
                if (chapterIndex > targetIndex || chapterIndex == targetIndex
                        && ((ScrollAnchor) scrollOffset.getValue()).pageIndex > target.pageIndex) {
                    FlipMode flipMode = ((ReaderConfig) layoutState.getValue()).flipMode;
                    // Outside scroll mode the target chapter must be the pinned one
                    if (flipMode != FlipMode.Scroll) {
                        Integer pinned = (Integer) pinnedIndex.getValue();
                        int loadedIndex = content.chapterIndex;
                        // A null pin or a different chapter returns without clearing visibleRange,
                        // so the target is checked again on a later run.
                        if (pinned == null || pinned.intValue() != loadedIndex) {
                            return unit;
                        }
                    }
                    NoteListScrolling.scrollToTarget(context, pageCountState, chapterCountState, bookState, scrollEnabled,
                            chapterState, tocState, cacheState, isDragging, animationState, scrollOffset, pinnedIndex,
                            layoutState, itemLookup, labelState, selectionState, pageColors, lineMetrics, textSizeState,
                            modeState, marginState, spacingState, uiModel, scope, themeState, indexState, offsetState,
                            lastScrollState, scrollQueue);
                    // Cleared only after the scroll call, so the same target is not scrolled to
                    // twice.
                    visibleRange.setValue(null);
                    return unit;
                }
            }
        }
        // Reached when there is no target, no loaded chapter, or the reader is not yet past the
        // target; visibleRange is left as it was.
        return unit;
    }
}
