/*
 * Keeps a pager's scroll state: the current page with a fractional offset, a page count read on
 * demand, and the metrics of the last layout. Drags send pixel deltas through dragState, and
 * animations step through scrollBy; both end in normalize, which keeps the fraction within half a
 * page by moving the current page. applyLayout must run after each measure pass, because page
 * size, scroll bounds and density come from it. The scrollRuns counter is bumped by every scroll,
 * jump and stop, so a newer write ends an older animation at its next frame.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

/**
 * The state of a horizontal pager (Compose's PagerState) under the name the pager code gives it
 * (a misleading name kept because the first-commit code uses it): the current page and how far
 * it is scrolled off (currentPageOffsetFraction, in pages), the page count, and the layout the
 * last measure pass made (MeasurePolicyImpl lays the pages out and calls applyLayout).
 * <p>
 * Every value the UI reads is an observable state (ObservableState), so a scroll, a snap or an
 * animation step recomposes and re-lays out the pager. A drag goes through the scrollable state
 * (PdfScrollDragHandler 0: performScroll, which moves the offset by whole pixels and carries the
 * remainder); the fling that ends a drag snaps to a page (SnapOffsetCalculator 1 with ContentLambda
 * 4 choose the page, the fling then scrolls the rest). animateScrollToPage moves the offset one
 * step per frame (16 ms on the main looper) along an ease-out curve and lands exactly on the page.
 * <p>
 * The members stand under the several names the users give them: the scroll position is
 * scrollPosition and scrollTarget; the layout is layoutState (as LayoutMetrics), layoutInfo() (as
 * PagerState) and getLayoutConfig() (as SnapLayout, for snapping); currentIndex is the first
 * visible page; getMaxIndex() is the page count. Implements DragHandler (ScrollableState) for the
 * snapping code.
 */
public class ColorScheme2 implements DragHandler {
    /** Pages kept near the current one for item keys (Compose's NearestItemsSlidingWindowSize). */
    static final int NEAREST_WINDOW = 30;
    static final int NEAREST_EXTRA = 100;
    /**
     * One animation frame; it serves both as the first delay and as the gap between steps.
     */
    static final long FRAME_MILLIS = 16L;
    /**
     * Total animation time; a step's progress is the elapsed time divided by this, capped at 1.
     */
    static final long ANIMATION_MILLIS = 300L;

    /** The current page, its offset fraction and the nearest-page range, as one scroll position. */
    public static final class PagePosition {
        /** The pager this position belongs to (its users cast it back to ColorScheme2). */
        public final Object scroller;
        /**
         * Observable current page index, read through getPage.
         */
        public final IntStateCell page;
        /** currentPageOffsetFraction: a FloatState, in pages (-0.5 to 0.5 once snapped). */
        public final ObservableState offset;
        /** The page window near the current page (a NearestRangeState). */
        public final Object nearestRangeState;

        /**
         * The nearest range begins from the initial page with the window sizes passed in.
         */
        PagePosition(ColorScheme2 scroller, int page, float fraction) {
            this.scroller = scroller;
            this.page = new IntStateCell(page);
            this.offset = new FloatState(fraction);
            this.nearestRangeState = new NearestRangeState(page, NEAREST_WINDOW, NEAREST_EXTRA);
        }

        public int getPage() {
            return page.getIntValue();
        }

        public float getFraction() {
            return ((FloatState) offset).get();
        }

        /** Moves to a page with an offset fraction; the nearest range follows the page. */
        public void update(int newPage, float fraction) {
            // No clamping happens here; callers such as snapTo and normalize keep the page within
            // the page count.
            page.setIntValue(newPage);
            ((FloatState) offset).set(fraction);
            ((NearestRangeState) nearestRangeState).update(newPage);
        }
    }

    /**
     * The layout the snapping code reads (getLayoutConfig): renderer is the snap position (which
     * aligns a page in the viewport: PdfRenderUtil.alignOffset), specs the visible pages (an
     * ItemSpec each whose size and offset are the page's offset from the viewport start),
     * startOffset/endOffset the content paddings and spacing the page size (the size argument of
     * alignOffset), viewportSize the main-axis size of the viewport.
     */
    public static final class SnapLayout {
        public final PdfRenderUtil renderer;
        public final List specs;
        public final int startOffset;
        public final int endOffset;
        public final int spacing;
        public final int viewportSize;

        SnapLayout(PdfRenderUtil renderer, List specs, int startOffset, int endOffset, int spacing, int viewportSize) {
            this.renderer = renderer;
            this.specs = specs;
            this.startOffset = startOffset;
            this.endOffset = endOffset;
            this.spacing = spacing;
            this.viewportSize = viewportSize;
        }
    }

    // ---- position ----
    public final PagePosition scrollPosition;
    /** The same scroll position, under the name the scroll delta code uses. */
    public final PagePosition scrollTarget;
    /** The page count, asked on every read (the pager's pageCount lambda). */
    public final Action pageCountProvider;

    // ---- scrolling (performScroll, PdfScrollDragHandler 0) ----
    /** The fraction of a pixel carried from one delta to the next. */
    public float subPixelRemainder;
    /** The scroll offset bounds in px, set by each layout (0 to the last page's offset). */
    public long minOffset;
    /**
     * Unbounded until the first layout sets it, so before any layout canScrollForward holds for
     * any offset a pager can reach.
     */
    public long maxOffset = Long.MAX_VALUE;
    /** The delta the last scroll consumed. */
    public float lastDelta;
    /** Whether the last real move went forward / backward (isLastScrollForward/Backward). */
    public final ObservableState isForward = new ObservableState(Boolean.FALSE);
    public final ObservableState isBackward = new ObservableState(Boolean.FALSE);
    /**
     * The laid-out page slots that a scroll can shift without a new measure; a single slot with no
     * neighbours until a layout provides linked slots, so any move takes the fractional path.
     */
    public final ObservableState pages = new ObservableState(new PageSlot());
    /** The look-ahead page slots, when a look-ahead pass made some. */
    public PageSlot pendingPage;
    /** Whether the slots came from a look-ahead pass (applyMeasureResult's isLookingAhead). */
    public boolean animationSpec;
    /** Written after slots were shifted without a measure, so placement runs again. */
    public final ObservableState pageSettled = new ObservableState(Unit.INSTANCE, PdfRenderUtil.KIND_2);
    /** The layout node to remeasure after a scroll (Remeasurement), null until one is known. */
    public final ObservableState pendingJob = new ObservableState(null);
    /** The scroll function: a delta in px in, the consumed delta out. */
    public final PdfScrollDragHandler dragState;
    /** The scrollable state the pager's modifiers take (this pager: scrolls go to dragState). */
    public final DragHandler scrollState;
    /** The gesture direction recorder stores the last gesture's up-minus-down offset here. */
    public long upDownDifference;
    /**
     * True while a scroll block or an animation runs; isBusy and Flag read it.
     */
    private final ObservableState scrolling = new ObservableState(Boolean.FALSE);
    /** Counts scroll runs, so a newer scroll or animation stops an older animation. */
    private int scrollRuns;

    // ---- layout ----
    /** The last layout (a LayoutMetrics), written by applyLayout. */
    public final MutableOffsetState layoutState;
    /** The first visible page of the last layout. */
    public int currentIndex;
    /**
     * Uses the system display metrics until a layout supplies its own density in applyLayout.
     */
    public DataSource density = new DataSource() {
        @Override
        public float getDensity() {
            return Resources.getSystem().getDisplayMetrics().density;
        }

        @Override
        public float getFontScale() {
            return Resources.getSystem().getConfiguration().fontScale;
        }
    };

    // ---- modifiers and helpers the pager composable attaches ----
    /** Awaits the first layout before scrolls are applied: the layout writes state, so identity. */
    public final Modifier2 awaitModifier = IdentityModifier.Instance;
    /** Remeasurement: every write to this state schedules a frame, so identity. */
    public final Modifier2 remeasurementModifier = IdentityModifier.Instance;
    /** Drag interactions of the pager (set by the composable's interaction source, if any). */
    public Object interactionState;
    /** The prefetch state of the pager's lazy layout (no prefetch: pages are laid out on demand). */
    public Object prefetchState;

    /**
     * scrollTarget and scrollState are the same objects as scrollPosition and this, not copies.
     * Until applyLayout runs, the layout reads return whatever LayoutMetrics.EMPTY holds.
     */
    public ColorScheme2(int initialPage, float initialFraction, Action pageCountProvider) {
        this.pageCountProvider = pageCountProvider;
        this.scrollPosition = new PagePosition(this, initialPage, initialFraction);
        this.scrollTarget = this.scrollPosition;
        this.currentIndex = initialPage;
        this.layoutState = new ObservableState(LayoutMetrics.EMPTY);
        this.dragState = new PdfScrollDragHandler(this, 0);
        this.scrollState = this;
    }

    // ---- reads ----

    /** The current page (observable). */
    public int getCurrentPage() {
        return scrollPosition.getPage();
    }

    /** The current page, as the mark tabs read it. */
    public int mode() {
        return getCurrentPage();
    }

    /** The current page, as the settle step reads it. */
    public int stepCount() {
        return getCurrentPage();
    }

    /** currentPageOffsetFraction (observable). */
    public float getCurrentPageOffsetFraction() {
        return scrollPosition.getFraction();
    }

    /** The offset fraction, as the settle step reads it. */
    public float currentProgress() {
        return getCurrentPageOffsetFraction();
    }

    public int getPageCount() {
        Object count = pageCountProvider == null ? null : pageCountProvider.invoke();
        // A null provider or a non-number result counts as zero pages, and then snapTo and
        // animateScrollToPage target page 0.
        return count instanceof Number ? ((Number) count).intValue() : 0;
    }

    /** The page count (the highest page the snapping code may target, inclusive bound). */
    public int getMaxIndex() {
        return getPageCount();
    }

    /** The first visible page of the last layout. */
    public int firstVisibleIndex() {
        return ((LayoutMetrics) layoutState.getValue()).firstVisiblePage;
    }

    public int getPageSize() {
        return ((LayoutMetrics) layoutState.getValue()).itemSize;
    }

    /** The gap between pages in px. */
    public int getExtraSpace() {
        return ((LayoutMetrics) layoutState.getValue()).spacing;
    }

    /**
     * The distance between the starts of two neighbouring pages; for example, 300 px pages with a
     * 16 px gap give 316.
     */
    public int pageSizeWithSpacing() {
        return getPageSize() + getExtraSpace();
    }

    /** pageSizeWithSpacing, as the scroll position reads it. */
    public int size() {
        return pageSizeWithSpacing();
    }

    /** The last layout, as the pager's beyond-bounds metrics read it (as the list state does). */
    public PagerState getState() {
        return layoutInfo();
    }

    /** The current page, as the pager's beyond-bounds metrics read it. */
    public int getPage() {
        return getCurrentPage();
    }

    /** The last layout as the pager's layout info. */
    public PagerState layoutInfo() {
        LayoutMetrics metrics = (LayoutMetrics) layoutState.getValue();
        // Builds a fresh PagerState on every call and asks for the page count again instead of
        // storing it.
        return new PagerState(metrics.pages, getPageCount(), metrics.itemSize, metrics.spacing, metrics.orientation,
                metrics.viewportSize());
    }

    /** The last layout as the snapping code reads it. */
    public SnapLayout getLayoutConfig() {
        LayoutMetrics metrics = (LayoutMetrics) layoutState.getValue();
        ArrayList specs = new ArrayList(metrics.pages.size());
        for (int i = 0; i < metrics.pages.size(); i++) {
            PageInfo page = metrics.pages.get(i);
            int offset = metrics.pageOffsets[i];
            // Each page's offset from the viewport start fills both offset arguments of its
            // ItemSpec.
            specs.add(new ItemSpec(page.index, null, null, metrics.itemSize, offset, offset, page.index, 1, null));
        }
        return new SnapLayout(PdfRenderUtil.KIND_0, specs, metrics.beforePadding, metrics.afterPadding,
                metrics.itemSize, metrics.mainAxisViewport());
    }

    /** The absolute scroll offset in px: pages before the current one plus its offset. */
    public long currentAbsoluteScrollOffset() {
        // For example, page 2 at fraction 0.25 with 316 px per page gives 632 + round(79) = 711.
        return (long) getCurrentPage() * pageSizeWithSpacing()
                + Math.round(getCurrentPageOffsetFraction() * pageSizeWithSpacing());
    }

    /** Whether it can still scroll toward later pages (the snapping code's isAtStart). */
    public boolean canScrollForward() {
        // Compared with the bounds of the last layout; while maxOffset is still Long.MAX_VALUE,
        // this holds for any reachable offset.
        return currentAbsoluteScrollOffset() < maxOffset;
    }

    public boolean canScrollBackward() {
        return currentAbsoluteScrollOffset() > minOffset;
    }

    /**
     * Not at the last page yet (Compose's canScrollForward, under the name the snapping code
     * gives it: a pager that can scroll forward still has its end ahead).
     */
    public boolean isAtStart() {
        return canScrollForward();
    }

    /** Not at the first page (canScrollBackward, under the snapping code's name). */
    public boolean isAtEnd() {
        return canScrollBackward();
    }

    // ---- DragHandler ----

    @Override
    public boolean isBusy() {
        // The unboxing cannot hit null, because scrolling starts at FALSE and only Boolean values
        // are written to it.
        return (Boolean) scrolling.getValue();
    }

    @Override
    public boolean atEnd() {
        return !canScrollForward();
    }

    @Override
    public boolean atStart() {
        return !canScrollBackward();
    }

    @Override
    public float dispatchDelta(float delta) {
        // Hands the delta to the scroll function and unboxes the consumed delta it returns as a
        // Float.
        return (Float) dragState.invoke(delta);
    }

    @Override
    public Object d(InputMode priority, Function2 block, Continuation continuation) {
        // Routes the scrollable-state call into process, the same path the pager's own scrolls
        // take.
        return process(0, block, continuation);
    }

    /** The scroll-in-progress flag, as the settle step reads it (flag.isSet()). */
    public final Flag flag = new Flag();

    public final class Flag {
        public boolean isSet() {
            // Reads the live flag on each call, so it reflects a scroll that started after this
            // Flag was made.
            return isBusy();
        }
    }

    /** The scope that stops a running scroll (the settle step launches it there). */
    public final ObservableState scopeHolder = new ObservableState(null);

    // ---- writes ----

    /**
     * Runs a scroll (PagerState.scroll): the block gets the scroll function (a ScrollBlock, or a
     * Function2 taking it and a continuation). A scroll stops any running animation.
     */
    public Object process(int priority, Object block, Continuation continuation) {
        // Bumping the counter first makes a running animation see a mismatch at its next frame and
        // stop.
        scrollRuns++;
        scrolling.setValue(Boolean.TRUE);
        try {
            // A block of any other type runs nothing, but the flag still toggles and Unit is still
            // returned.
            if (block instanceof ScrollBlock) {
                ((ScrollBlock) block).run(dragState);
            } else if (block instanceof Function2) {
                ((Function2) block).invoke(dragState, continuation);
            }
        } finally {
            // The finally clears the flag even when the block throws, so isBusy does not stay
            // true.
            scrolling.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }

    /**
     * Applies page slots that a scroll shifted without measuring (applyMeasureResult): the slots
     * become the current ones and the first slot's page the current page.
     */
    public void scrollTo(PageSlot slot, boolean lookingAhead, boolean visibleItemsStayedTheSame) {
        // Look-ahead slots are held aside in pendingPage and leave the observable slots untouched.
        if (lookingAhead) {
            pendingPage = slot;
        } else {
            pages.setValue(slot);
        }
    }

    /** Stops a running scroll animation where it is (a new drag takes over). */
    public void stopScroll() {
        // Changing the counter is enough to stop an animation: its next frame sees run !=
        // scrollRuns and resumes its caller.
        scrollRuns++;
        scrolling.setValue(Boolean.FALSE);
    }

    /** Jumps to a page with an offset fraction (snapToItem): no animation, stops a running one. */
    public void setProgress(float fraction, int page, boolean forceRemeasure) {
        scrollRuns++;
        snapTo(page, fraction);
        // Nothing is cancelled unless a remeasure is forced and a layout has already recorded a
        // node.
        Gravity node = (Gravity) pendingJob.getValue();
        if (forceRemeasure && node != null) {
            node.cancel();
        }
    }

    private void snapTo(int page, float fraction) {
        int count = getPageCount();
        // Clamps to the range 0 through count - 1, or to 0 when there are no pages; for example,
        // page 9 of 5 pages becomes 4.
        int target = count > 0 ? Math.max(0, Math.min(page, count - 1)) : 0;
        // A jump drops the carried sub-pixel, so the next drag does not add a leftover fraction.
        subPixelRemainder = 0.0f;
        scrollPosition.update(target, fraction);
    }

    /** scrollToPage: jumps at once; returns Unit (it never suspends). */
    public Object scrollToPage(int page, Continuation continuation) {
        // Lands on the start of the page (fraction 0) and forces the recorded node's cancel.
        setProgress(0.0f, page, true);
        return Unit.INSTANCE;
    }

    /** The tab pager's page change (static, as the Kotlin callers call it): animates there. */
    public static Object setMode(ColorScheme2 state, int page, Object continuation) {
        // Passes straight to animateScrollToPage, so it suspends unless the pager already rests on
        // that page.
        return state.animateScrollToPage(page, continuation);
    }

    /**
     * Animates to a page: one step per frame on the main looper, ease-out over 300 ms, each step
     * scrolling by the distance still to go to the step's point; the end lands exactly on the page
     * and resumes the continuation with Unit. A later scroll or jump stops the animation (the
     * continuation then resumes where the pager stopped). Returns COROUTINE_SUSPENDED, or Unit at
     * once when the pager already shows that page or has no page size yet.
     */
    public Object animateScrollToPage(int page, Object continuation) {
        int count = getPageCount();
        // The same clamp as in snapTo, so an out-of-range request animates to the nearest end
        // page.
        final int target = count > 0 ? Math.max(0, Math.min(page, count - 1)) : 0;
        final int pageSize = pageSizeWithSpacing();
        // There is nothing to animate when the page size is zero or the pager already rests
        // exactly on the target; the snap still clears the remainder, and Unit returns without
        // suspending.
        if (pageSize == 0 || target == getCurrentPage() && getCurrentPageOffsetFraction() == 0.0f) {
            snapTo(target, 0.0f);
            return Unit.INSTANCE;
        }
        // Expects a coroutine continuation or null; settle passes null, and then nothing is
        // resumed.
        final kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) continuation;
        // Pixel distance from the current offset to the start of the target page; for example,
        // from 711 px to page 4 at 316 px per page it is 1264 - 711 = 553.
        final long distance = (long) target * pageSize - currentAbsoluteScrollOffset();
        // This run's number; any later bump of scrollRuns makes this animation stale.
        final int run = ++scrollRuns;
        final long start = SystemClock.uptimeMillis();
        final Handler handler = new Handler(Looper.getMainLooper());
        scrolling.setValue(Boolean.TRUE);
        handler.postDelayed(new Runnable() {
            private float done;

            @Override
            public void run() {
                // A stale run leaves the scrolling flag to the newer run and only resumes its own
                // caller.
                if (run != scrollRuns) {
                    // A newer scroll took over (it owns the scrolling flag).
                    resume(completion);
                    return;
                }
                // Progress comes from elapsed uptime, so a late frame jumps further instead of
                // stretching the animation.
                float t = Math.min(1.0f, (SystemClock.uptimeMillis() - start) / (float) ANIMATION_MILLIS);
                // Ease-out cubic 1 - (1 - t)^3 moves fast at first and slowly near the end; at t =
                // 0.5 it is 0.875.
                float eased = 1.0f - (1.0f - t) * (1.0f - t) * (1.0f - t);
                // The final step snaps instead of scrolling, so rounding in earlier steps leaves
                // no leftover offset.
                if (t >= 1.0f) {
                    scrolling.setValue(Boolean.FALSE);
                    snapTo(target, 0.0f);
                    resume(completion);
                    return;
                }
                float point = distance * eased;
                // Scrolls only the increment since the previous step; for example, with distance
                // 553 and eased 0.875 the point is 483.9, so if done was 300 the step moves 183.9
                // px.
                scrollBy(point - done);
                done = point;
                // Posts itself again each frame until t reaches 1 or a newer run takes over.
                handler.postDelayed(this, FRAME_MILLIS);
            }
        }, FRAME_MILLIS);
        // Suspends the caller; the handler resumes it on the final step or when a newer run
        // interrupts.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    /**
     * Snaps to a page after a drag ends (the pager's snap fling): a fling of at least 400 dp/s
     * goes one page in its direction (negative velocity: to later pages); a slower release goes
     * to the page the drag moved toward once it passed the smaller of 56 dp and half a page,
     * else back to the nearest page. The move is animated (animateScrollToPage).
     */
    public void settle(float velocity) {
        // A drag between two layouts may have carried the offset past half a page.
        normalize(getCurrentPage(), getCurrentPageOffsetFraction());
        int page = getCurrentPage();
        float fraction = getCurrentPageOffsetFraction();
        int size = pageSizeWithSpacing();
        int target;
        // A fast fling goes by direction. For example, page 3 at fraction 0.2 flung with negative
        // velocity targets page 4; at fraction -0.2 it stays on page 3, which is the page already
        // ahead.
        if (Math.abs(velocity) >= density.toPx(400.0f)) {
            // The offset is positive when the pager shows part of the next page.
            if (velocity < 0) {
                target = fraction >= 0 ? page + 1 : page;
            } else {
                target = fraction <= 0 ? page - 1 : page;
            }
        } else {
            // Converts the passing distance into a page fraction; if 56 dp comes to 112 px on a
            // 316 px page, 112 is below 158, so the threshold is 112 / 316 ≈ 0.354. A zero page
            // size falls back to half a page.
            float threshold = size == 0 ? 0.5f : Math.min(density.toPx(56.0f), size / 2.0f) / size;
            if (fraction >= threshold) {
                target = page + 1;
            } else if (fraction <= -threshold) {
                target = page - 1;
            } else {
                target = page;
            }
        }
        // No continuation is passed, so nothing is resumed when the snap animation ends.
        animateScrollToPage(target, null);
    }

    private static void resume(kotlin.coroutines.Continuation completion) {
        // The null check covers callers such as settle that pass no continuation.
        if (completion != null) {
            completion.resumeWith(Unit.INSTANCE);
        }
    }

    /**
     * Moves the pager by delta px without the scroll bounds of a drag (the animation's step): the
     * offset fraction takes the move, and whole pages pass into the current page.
     */
    void scrollBy(float delta) {
        int pageSize = pageSizeWithSpacing();
        // With no page size, a delta cannot become a fraction, so the step is dropped.
        if (pageSize == 0) {
            return;
        }
        // For example, 79 px on a 316 px page adds 0.25 to the fraction.
        float fraction = getCurrentPageOffsetFraction() + delta / pageSize;
        normalize(getCurrentPage(), fraction);
    }

    /**
     * Keeps the offset fraction within half a page by moving the current page (the page nearest the
     * viewport start is the current one), clamped to the pages there are.
     */
    void normalize(int page, float fraction) {
        int count = getPageCount();
        // Each pass moves one page per whole page of excess, stopping at the last page with the
        // excess left in the fraction; for example, page 1 at 1.3 of 5 pages becomes page 2 at
        // 0.3.
        while (fraction > 0.5f && page < count - 1) {
            page++;
            fraction -= 1.0f;
        }
        while (fraction < -0.5f && page > 0) {
            page--;
            fraction += 1.0f;
        }
        // Writes all three parts of the position even when the page is unchanged.
        scrollPosition.update(page, fraction);
    }

    /**
     * Called by the measure policy with what it laid out: the layout becomes observable, the scroll
     * bounds follow the page count, and the position is normalised (a fractional scroll applied
     * since the last pass moves the current page once it passes half a page).
     */
    public void applyLayout(LayoutMetrics metrics, Gravity node) {
        // Publishing the metrics first means the page-size reads that follow already use the new
        // layout.
        layoutState.setValue(metrics);
        currentIndex = metrics.firstVisiblePage;
        minOffset = 0L;
        int count = getPageCount();
        // The start of the last page is the largest offset; for example, 5 pages of 300 px with a
        // 16 px gap give 4 * 316 = 1264, and zero or one page gives 0.
        maxOffset = Math.max(0L, (long) (count - 1) * (metrics.itemSize + metrics.spacing));
        // Writes only when the node is new, so an unchanged node causes no state write.
        if (node != null && pendingJob.getValue() != node) {
            pendingJob.setValue(node);
        }
        // A layout without a density keeps the previous one.
        if (metrics.density != null) {
            density = metrics.density;
        }
        // Clamps the page to the new count before normalising, so a shrinking count pulls the
        // current page back; for example, page 7 with 5 pages becomes 4.
        normalize(Math.max(0, Math.min(getCurrentPage(), Math.max(count - 1, 0))), getCurrentPageOffsetFraction());
    }
}
