/*
 * Runs one page turn as a coroutine body: invoke makes a fresh copy through create and runs
 * invokeSuspend, which finishes in a single pass. Inside the chapter it clamps the destination,
 * records it in pendingIndex, scrolls the pager and calls onSettled; at the edge it calls the
 * chapter callback for the direction. Either way it then resets the drag holders, clears
 * rightDragArmed and, when a pull offset exists, sets it and its target to zero.
 */
package unnamed;

import java.util.List;

/**
 * The page-turn coroutine that PagedReaderKt.scrollToNextPage launches (inferred from the call
 * site; it does not suspend). With a page left in the chapter in the turn's direction it moves the
 * pager there (to target when given, else step pages on), records the page as pending and
 * reports the settled turn (onSettled); at the chapter's edge it turns to the adjacent chapter
 * (onNextChapter or onPreviousChapter). Either way the drag ends: the drag direction, sequence and
 * offset go back to 0, the right-edge arm is released and the pull offset returns to 0. velocity,
 * fromGesture and the layout values (reader config, density, the chapter and its pages) are the
 * turn's inputs, held with it.
 */
public final class PageEdgeLambda extends CoroutineLambda implements Function2 {
    public final int direction;
    public final ProviderConfig pullOffset;
    public final ReaderConfig readerConfig;
    public final DensityDefault density;
    public final float velocity;
    public final boolean animate;
    public final Integer target;
    public final boolean fromGesture;
    public final boolean hasPageInChapter;
    public final IntStateHolder dragDirection;
    public final IntStateHolder dragSequence;
    public final FloatStateHolder dragOffset;
    public final PagerHandle pager;
    public final int currentIndex;
    public final int step;
    public final List pages;
    public final TxtChapterContent chapter;
    public final BookSource book;
    public final Action onSettled;
    public final Action onNextChapter;
    public final IntStateHolder pendingIndex;
    public final Action onPreviousChapter;
    public final ObservableState rightDragArmed;

    public PageEdgeLambda(int direction, ProviderConfig pullOffset, ReaderConfig readerConfig, DensityDefault density, float velocity, boolean animate, Integer target, boolean fromGesture, boolean hasPageInChapter, IntStateHolder dragDirection, IntStateHolder dragSequence, FloatStateHolder dragOffset, PagerHandle pager, int currentIndex, int step, List pages, TxtChapterContent chapter, BookSource book, Action onSettled, Action onNextChapter, IntStateHolder pendingIndex, Action onPreviousChapter, ObservableState rightDragArmed, Continuation completion) {
        // The 2 is the lambda's arity, matching invoke's scope and continuation arguments.
        super(2, completion);
        this.direction = direction;
        this.pullOffset = pullOffset;
        this.readerConfig = readerConfig;
        this.density = density;
        this.velocity = velocity;
        this.animate = animate;
        this.target = target;
        this.fromGesture = fromGesture;
        this.hasPageInChapter = hasPageInChapter;
        this.dragDirection = dragDirection;
        this.dragSequence = dragSequence;
        this.dragOffset = dragOffset;
        this.pager = pager;
        this.currentIndex = currentIndex;
        this.step = step;
        this.pages = pages;
        this.chapter = chapter;
        this.book = book;
        this.onSettled = onSettled;
        this.onNextChapter = onNextChapter;
        this.pendingIndex = pendingIndex;
        this.onPreviousChapter = onPreviousChapter;
        this.rightDragArmed = rightDragArmed;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new PageEdgeLambda(this.direction, this.pullOffset, this.readerConfig, this.density, this.velocity, this.animate, this.target, this.fromGesture,
                this.hasPageInChapter, this.dragDirection, this.dragSequence, this.dragOffset, this.pager, this.currentIndex, this.step, this.pages, this.chapter,
                this.book, this.onSettled, this.onNextChapter, this.pendingIndex, this.onPreviousChapter, this.rightDragArmed, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Always builds a fresh instance and starts it at once with Unit as the incoming result.
        return ((PageEdgeLambda) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        WindowInsetsHelper.throwOnFailure(result);
        if (this.hasPageInChapter) {
            // For an empty page list last is 0, so the clamp below yields page 0 rather than -1.
            int last = Math.max(0, this.pages.size() - 1);
            // An explicit target wins. Otherwise the page moves step pages by the sign of
            // direction, with zero counting as backward: from page 4 with step 2, forward gives 6
            // and backward gives 2.
            int page = this.target != null ? this.target : this.currentIndex + (this.direction > 0 ? this.step : -this.step);
            // Clamped to 0..last: with 5 pages, a computed 7 becomes 4 and -1 becomes 0.
            page = Math.max(0, Math.min(last, page));
            // Written before the pager call, and even when there is no pager.
            this.pendingIndex.set(page);
            if (this.pager != null) {
                this.pager.scrollToPage(page, this.animate);
            }
            if (this.onSettled != null) {
                this.onSettled.invoke();
            }
        } else if (this.direction > 0) {
            this.onNextChapter.invoke();
        } else {
            this.onPreviousChapter.invoke();
        }
        // These resets run after both branches, so the drag ends whether the turn stayed in the
        // chapter or left it.
        this.dragDirection.set(0);
        this.dragSequence.set(0);
        this.dragOffset.set(0.0F);
        this.rightDragArmed.setValue(Boolean.FALSE);
        // The pull offset is optional. When it is present, beforeUpdate runs first, then the value
        // resolved for 0 goes to both the current value and the target, so the two agree at rest.
        ProviderConfig offset = this.pullOffset;
        if (offset != null) {
            ProviderConfig.beforeUpdate(offset);
            Object zero = ProviderConfig.resolveValue(offset, 0.0F);
            offset.stateHolder.valueState.setValue(zero);
            offset.targetValue.setValue(zero);
        }
        return Unit.INSTANCE;
    }
}
