/*
 * Keeps a lazy list's scroll position in two observable states and coordinates every writer of it.
 * A measure reads the position and lays out, then applyLayout writes the settled position back
 * along with the layout. Between measures, scrollBy moves the offset by whole pixels, bounded by
 * the last layout's remaining distances less scrolledSinceLayout. Jumps and animations go through
 * setPosition, which resets both counters. scrollRuns is the token every scroll, jump and
 * animation takes, so only the newest owns the scrolling flag and a superseded animation stops at
 * its next frame.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The state of a lazy list (Compose's LazyListState) under the name its callers give it: the first
 * visible item and how far it is scrolled under the start edge, each an observable state, so the
 * list and whatever reads the position recompose when the list scrolls. ImageProvider
 * (rememberItemMap), LazyListState and ListScrollState (ListStates.remember), DefaultColorScheme (the tag
 * list's) are the kinds there are. Kotlin callers see the methods whose last parameter is a
 * kotlin.coroutines.Continuation (scrollToItem, scrollTo, moveTo, animateScrollToItem) as
 * suspend functions.
 * <p>
 * The list's measure policy (ItemLayoutFactory) reads the position, lays the items out from it
 * and hands what it laid out back through applyLayout: layoutInfo (a ListLayoutState) for the
 * list's readers, and state, whose value is the same layout as the snapping and prefetch code
 * reads it (a LayoutConfig), with visibleRange, the item indices kept near the first visible one
 * (for item keys).
 * <p>
 * A scroll (scrollBy, a drag through the DragHandler side, or a scroll block run by scroll) moves
 * the offset by whole pixels, carrying the remainder, no further than the last layout allows; the
 * next measure moves whole items into the index. scrollToItem jumps; animateScrollToItem steps one
 * frame at a time (16 ms on the main looper) along an ease-out curve and lands on the item.
 * <p>
 * The members the list composable attaches stand under its names: width and height are the
 * remeasurement and await-layout modifiers (identity: every write to the position asks for a
 * frame), listState the beyond-bounds intervals, itemCount the list's own interaction source,
 * itemKeys the prefetch state (none: items are composed when a measure reaches them).
 */
public abstract class ItemMap implements ReaderLayoutState {
    public static final ItemMapCompanion Companion = new ItemMapCompanion();
    /** Items kept near the first visible one (Compose's NearestItemsSlidingWindowSize). */
    static final int NEAREST_WINDOW = 30;
    /**
     * Extra indices kept on each side of the window. Example: firstIndex 75 gives window start 60
     * and range 0..189.
     */
    static final int NEAREST_EXTRA = 100;
    /**
     * The animation's frame step; 300 ms at 16 ms per frame is about 19 steps.
     */
    static final long FRAME_MILLIS = 16L;
    static final long ANIMATION_MILLIS = 300L;

    /**
     * The last measure's layout as the snapping and prefetch code reads it (its value, a
     * LayoutConfig), with the range of item indices near the first visible item (visibleRange,
     * an IntRangeFactory that changes only when the first item enters another window).
     */
    public static final class MeasureState extends ObservableState {
        /** The last layout (always a LayoutConfig). */
        @Override
        public LayoutConfig getValue() {
            // The constructor and applyLayout store only LayoutConfig values here.
            return (LayoutConfig) super.getValue();
        }

        public final ObservableState visibleRange;
        private int windowStart;

        MeasureState(int firstIndex, LayoutConfig layout) {
            super(layout);
            this.windowStart = windowStart(firstIndex);
            this.visibleRange = new ObservableState(range(windowStart));
        }

        private static int windowStart(int firstIndex) {
            // Rounds down to a multiple of 30 and treats a negative index as 0. Examples: 75 gives
            // 60, and 29 gives 0.
            return NEAREST_WINDOW * (Math.max(firstIndex, 0) / NEAREST_WINDOW);
        }

        private static IntRangeFactory range(int windowStart) {
            // The start clamps at 0 and the end is windowStart + 129. Examples: window 60 gives
            // 0..189, and window 150 gives 50..279.
            return new IntRangeFactory(Math.max(windowStart - NEAREST_EXTRA, 0),
                    windowStart + NEAREST_WINDOW + NEAREST_EXTRA - 1);
        }

        void follow(int firstIndex) {
            int start = windowStart(firstIndex);
            // visibleRange is written only when the window changes, so its readers recompose once
            // per 30 items crossed rather than on every scroll.
            if (start != windowStart) {
                windowStart = start;
                visibleRange.setValue(range(start));
            }
        }
    }

    /** The scroll function a scroll block gets: a delta in px in, the consumed delta out. */
    public final class ScrollScope implements ValueCallback3 {
        @Override
        public Object invoke(Object delta) {
            // Lets a scroll block call scrollBy with any Number delta; the result is the consumed
            // float.
            return scrollBy(((Number) delta).floatValue());
        }
    }

    private final ObservableState firstIndexState;
    private final ObservableState firstOffsetState;
    /** The last layout as the snapping and prefetch code reads it, and the nearest-items range. */
    public final MeasureState state;
    /** The last layout (a ListLayoutState), written by applyLayout. */
    public final ObservableState layoutInfo;
    /** The remeasurement modifier: a write to the position schedules a frame, so identity. */
    public final Modifier2 width = IdentityModifier.Instance;
    /** The await-layout modifier: before the first layout a scroll consumes nothing, so identity. */
    public final Modifier2 height = IdentityModifier.Instance;
    /** The beyond-bounds intervals a focus search asked to keep laid out (none yet). */
    public final List listState = new ArrayList();
    /** The interaction source the list's scrollable reports drags to. */
    public final EventChannelHolder itemCount = new EventChannelHolder();
    /** The prefetch state of the list's lazy layout (none: no prefetch). */
    public Object itemKeys;
    /** The scroll block runner the list composable hands to the scrollable modifier. */
    public final ScrollScope scrollScope = new ScrollScope();
    /**
     * Observable, so isScrollInProgress readers recompose when a scroll starts or ends.
     */
    private final ObservableState scrolling = new ObservableState(Boolean.FALSE);
    /** Counts scroll runs, so a newer scroll or jump stops a running animation. */
    private int scrollRuns;
    /** The fraction of a pixel carried from one delta to the next. */
    private float subPixelRemainder;
    /** What scrolls moved since the last layout (positive: forward). */
    private float scrolledSinceLayout;
    /** The last layout and its snapping form, kept unobserved for the measure to compare with. */
    private ListLayoutState lastLayout;
    private LayoutConfig lastConfig;

    protected ItemMap(int firstIndex, int firstOffset) {
        // A negative start index becomes 0; the offset is kept as given.
        this.firstIndexState = new ObservableState(Math.max(firstIndex, 0));
        this.firstOffsetState = new ObservableState(firstOffset);
        this.lastLayout = ListLayoutState.empty();
        // Starts from an empty layout, so layoutInfo and state hold a value before the first
        // measure.
        this.lastConfig = emptyLayout();
        this.layoutInfo = new ObservableState(lastLayout);
        this.state = new MeasureState(firstIndex, lastConfig);
    }

    private static LayoutConfig emptyLayout() {
        DataSource density = new DataSource() {
            @Override
            public float getDensity() {
                // Read from the system resources on each call, since no measure density exists
                // yet.
                return Resources.getSystem().getDisplayMetrics().density;
            }

            @Override
            public float getFontScale() {
                return Resources.getSystem().getConfiguration().fontScale;
            }
        };
        return new LayoutConfig(0L, Collections.emptyList(), ScrollAxis.Vertical, 0L, 0, 0, 0, density);
    }

    // ---- reads ----

    /** The index of the first visible item (observable). */
    public int firstIndex() {
        return (Integer) firstIndexState.getValue();
    }

    /** How far the first visible item is scrolled under the start edge, in px (observable). */
    public int firstOffset() {
        return (Integer) firstOffsetState.getValue();
    }

    public int firstVisibleIndex() {
        return firstIndex();
    }

    @Override
    public int getFirstVisibleItemIndex() {
        return firstIndex();
    }

    @Override
    public int getFirstVisibleItemScrollOffset() {
        return firstOffset();
    }

    public int firstVisibleOffset() {
        return firstOffset();
    }

    /** The first visible item, as the capture code reads it before moving the list. */
    public int currentIndex() {
        return firstIndex();
    }

    public int currentOffset() {
        return firstOffset();
    }

    /** What the last measure laid out (observable). */
    public ListLayoutState layoutInfo() {
        return (ListLayoutState) layoutInfo.getValue();
    }

    /** The last layout as the snapping code reads it. */
    public LayoutConfig getLayout() {
        return state.getValue();
    }

    /**
     * The last layout in the shape of a pager's (for the beyond-bounds metrics the list shares
     * with the pager): the visible items as pages, the item count, the mean item size, the
     * spacing, the orientation and the viewport size.
     */
    public PagerState getState() {
        ListLayoutState info = layoutInfo();
        ArrayList<PageInfo> pages = new ArrayList<>(info.infos.size());
        int total = 0;
        for (int i = 0; i < info.infos.size(); i++) {
            ItemInfo item = (ItemInfo) info.infos.get(i);
            pages.add(new PageInfo(item.index, info.totalItemsCount));
            total += item.size;
        }
        // Integer mean of the visible item sizes. Example: sizes 100, 120 and 131 give 117; no
        // visible items give 0.
        int meanSize = pages.isEmpty() ? 0 : total / pages.size();
        return new PagerState(pages, info.totalItemsCount, meanSize, info.spacing,
                info.orientation == Axis.Vertical ? Orientation.Vertical : Orientation.Horizontal, info.packedSize());
    }

    /** The first visible item, as the pager-shaped readers read the current page. */
    public int getPage() {
        return firstIndex();
    }

    public boolean canScrollForward() {
        return layoutInfo().canScrollForward;
    }

    public boolean canScrollBackward() {
        return layoutInfo().canScrollBackward;
    }

    /** Whether a drag, a scroll block or an animation is moving the list (observable). */
    public boolean isScrollInProgress() {
        return (Boolean) scrolling.getValue();
    }

    // ---- DragHandler ----

    @Override
    public boolean isBusy() {
        return isScrollInProgress();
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
        return scrollBy(delta);
    }

    @Override
    public Object d(InputMode priority, Function2 block, Continuation continuation) {
        return scroll(block, continuation);
    }

    // ---- writes ----

    /**
     * Scrolls by delta px (positive moves toward the end) and gives what it consumed: no more than
     * the last layout allows (the end lines up with the viewport's end, the first item's start
     * with its start); where the last layout did not reach an end the whole delta is taken and
     * the next measure finds the end.
     */
    public float scrollBy(float delta) {
        // Bounds come from lastLayout, the unobserved copy, so scrolling does not subscribe the
        // caller to layout changes.
        ListLayoutState info = lastLayout;
        float consumed;
        if (delta > 0.0f) {
            // Forward: at most remainingForward less what was already scrolled since that layout.
            // Example: remainingForward 100 with 80 already scrolled lets a delta of 50 consume
            // 20.
            consumed = !info.canScrollForward ? 0.0f
                    : Math.min(delta, Math.max(0.0f, info.remainingForward - scrolledSinceLayout));
        } else if (delta < 0.0f) {
            // Backward mirrors forward. scrolledSinceLayout is negative after backward scrolls, so
            // adding it shrinks the allowance. Example: remainingBackward 30 after -10 lets a
            // delta consume at most -20.
            consumed = !info.canScrollBackward ? 0.0f
                    : Math.max(delta, -Math.max(0.0f, info.remainingBackward + scrolledSinceLayout));
        } else {
            // A zero delta, or NaN (which fails both comparisons), consumes nothing and leaves the
            // remainder untouched.
            return 0.0f;
        }
        // Only whole pixels reach the offset, and the rounding error is carried. Example: consumed
        // 0.4 with remainder 0.3 moves 1 px and leaves -0.3.
        float f = consumed + subPixelRemainder;
        int whole = Math.round(f);
        subPixelRemainder = f - whole;
        if (whole != 0) {
            scrolledSinceLayout += whole;
            firstOffsetState.setValue(firstOffset() + whole);
        }
        // The caller gets the float consumed, not the rounded pixels.
        return consumed;
    }

    /**
     * Runs a scroll block (ScrollableState.scroll): the block gets the scroll function and a
     * continuation; the list counts as scrolling until the block returns or, when it suspends,
     * until it resumes its continuation. A scroll stops a running animation.
     */
    public Object scroll(Object block, Object continuation) {
        // Taking a new run number stops a running animation at its next frame and keeps an older
        // scroll from clearing the flag when it ends.
        scrollRuns++;
        scrolling.setValue(Boolean.TRUE);
        final kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) continuation;
        final int run = scrollRuns;
        Object result = Unit.INSTANCE;
        boolean suspended = false;
        try {
            if (block instanceof Function2) {
                // Wraps the caller's continuation so a suspended block clears the flag when it
                // resumes, again only if no newer run has started.
                kotlin.coroutines.Continuation inner = completion == null ? null : new kotlin.coroutines.Continuation() {
                    @Override
                    public kotlin.coroutines.CoroutineContext getContext() {
                        return completion.getContext();
                    }

                    @Override
                    public void resumeWith(Object value) {
                        if (run == scrollRuns) {
                            scrolling.setValue(Boolean.FALSE);
                        }
                        completion.resumeWith(value);
                    }
                };
                result = ((Function2) block).invoke(scrollScope, inner);
                // A suspended block keeps the flag set; the finally below skips clearing it and
                // leaves that to the wrapper on resume.
                suspended = result == CoroutineSingletons.COROUTINE_SUSPENDED;
            } else if (block instanceof ValueCallback3) {
                // A one-argument block runs synchronously with the scroll function.
                result = ((ValueCallback3) block).invoke(scrollScope);
            }
        } finally {
            if (!suspended && run == scrollRuns) {
                scrolling.setValue(Boolean.FALSE);
            }
        }
        // The block's result is dropped unless it suspended, in which case the suspension marker
        // must reach the caller.
        return suspended ? result : Unit.INSTANCE;
    }

    /**
     * Jumps to an item, scrolled offset px under the start edge (requestScrollToItem: the next
     * measure lays it out); stops a running animation.
     */
    public void requestScrollToItem(int index, int offset) {
        // Bumping the run number ends a running animation and detaches any suspended scroll from
        // the flag.
        scrollRuns++;
        scrolling.setValue(Boolean.FALSE);
        setPosition(Math.max(index, 0), offset);
    }

    /** scrollToItem as a suspend call: it never suspends, it jumps and returns Unit. */
    public Object scrollToItem(int index, int offset, kotlin.coroutines.Continuation continuation) {
        if (index < 0) {
            // A negative index is rejected here, whereas requestScrollToItem clamps it to 0.
            throw new IllegalArgumentException("Index should be non-negative (" + index + ")");
        }
        requestScrollToItem(index, offset);
        return Unit.INSTANCE;
    }

    /** scrollToItem, under the name the capture code uses (a suspend call from Kotlin). */
    public Object moveTo(int index, int offset, kotlin.coroutines.Continuation continuation) {
        return scrollToItem(index, offset, continuation);
    }

    /** scrollToItem with the program's continuation (as the reader's page list calls it). */
    @Override
    public Object scrollToItem(int index, int offset, Continuation continuation) {
        return scrollToItem(index, offset, (kotlin.coroutines.Continuation) continuation);
    }

    /** scrollToItem, under the name the scroll entries and list callbacks use. */
    public Object scrollTo(int index, int offset, kotlin.coroutines.Continuation continuation) {
        return scrollToItem(index, offset, continuation);
    }

    private void setPosition(int index, int offset) {
        // A jump discards the carried fraction and any movement since the last layout, because the
        // next measure starts from the new position.
        subPixelRemainder = 0.0f;
        scrolledSinceLayout = 0.0f;
        firstIndexState.setValue(index);
        firstOffsetState.setValue(offset);
        // Keeps the nearest-items range in step with the new index without waiting for a measure.
        state.follow(index);
    }

    /**
     * Animates to an item (animateScrollToItem): one step per frame on the main looper, ease-out
     * over 300 ms, each step scrolling by what is left to the step's point; the distance is the
     * item's offset when the last layout shows it, else the mean item size times the items
     * between. The end lands exactly on (index, offset) and resumes the continuation with Unit. A
     * later scroll or jump stops the animation (the continuation then resumes where the list
     * stopped). Returns COROUTINE_SUSPENDED, or Unit at once when there is nothing to move.
     */
    public Object animateScrollToItem(int index, int offset, kotlin.coroutines.Continuation continuation) {
        if (index < 0) {
            throw new IllegalArgumentException("Index should be non-negative (" + index + ")");
        }
        final int targetIndex = index;
        final int targetOffset = offset;
        ListLayoutState info = lastLayout;
        float distance = Float.NaN;
        int total = 0;
        // Sums each visible item's size plus spacing for the mean, and takes the target's laid-out
        // offset when the target is visible.
        for (int i = 0; i < info.infos.size(); i++) {
            ItemInfo item = (ItemInfo) info.infos.get(i);
            total += item.size + info.spacing;
            if (item.index == index) {
                distance = item.offset + offset;
            }
        }
        if (Float.isNaN(distance)) {
            int mean = info.infos.isEmpty() ? 0 : total / info.infos.size();
            // Estimate for an item that is not laid out. Example: mean 110, firstIndex 10,
            // firstOffset 30, and a target of 20 at offset 0 give 10 * 110 - 30 = 1070.
            distance = (float) (index - firstIndex()) * mean - firstOffset() + offset;
        }
        // With nothing to travel, or no layout to size the steps, the jump happens at once and
        // Unit is returned, so the caller does not suspend.
        if (distance == 0.0f || info.infos.isEmpty()) {
            requestScrollToItem(targetIndex, targetOffset);
            return Unit.INSTANCE;
        }
        final float fullDistance = distance;
        final kotlin.coroutines.Continuation completion = continuation;
        // Any later scroll or jump changes scrollRuns and ends this animation.
        final int run = ++scrollRuns;
        final long start = SystemClock.uptimeMillis();
        final Handler handler = new Handler(Looper.getMainLooper());
        scrolling.setValue(Boolean.TRUE);
        handler.postDelayed(new Runnable() {
            private float done;

            @Override
            public void run() {
                if (run != scrollRuns) {
                    // A newer scroll took over (it owns the scrolling flag).
                    resume(completion);
                    return;
                }
                // Progress runs from 0 to 1 over ANIMATION_MILLIS on the uptime clock and is
                // capped at 1.
                float t = Math.min(1.0f, (SystemClock.uptimeMillis() - start) / (float) ANIMATION_MILLIS);
                if (t >= 1.0f) {
                    scrolling.setValue(Boolean.FALSE);
                    // The last frame sets the exact target instead of relying on the summed steps,
                    // so any shortfall from clamped steps disappears.
                    setPosition(targetIndex, targetOffset);
                    resume(completion);
                    return;
                }
                // Cubic ease-out: at t 0.5 the list has covered 1 - 0.125 = 0.875 of the distance.
                float eased = 1.0f - (1.0f - t) * (1.0f - t) * (1.0f - t);
                float point = fullDistance * eased;
                // Scrolls only the difference to this frame's point. done adds what was actually
                // consumed, so a clamped step is made up on later frames.
                done += scrollBy(point - done);
                // The same runnable re-posts itself every 16 ms until time runs out or a newer run
                // supersedes it.
                handler.postDelayed(this, FRAME_MILLIS);
            }
        }, FRAME_MILLIS);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    private static void resume(kotlin.coroutines.Continuation completion) {
        if (completion != null) {
            completion.resumeWith(Unit.INSTANCE);
        }
    }

    /**
     * Called by the measure policy with what it laid out: the position becomes the one the layout
     * settled on (whole items moved into the index, the end lined up), and the layout becomes
     * observable under both its forms.
     */
    public void applyLayout(ListLayoutState info) {
        // The new layout's bounds are current, so movement since the previous layout no longer
        // counts against them.
        scrolledSinceLayout = 0.0f;
        firstIndexState.setValue(info.firstVisibleItemIndex);
        firstOffsetState.setValue(info.firstVisibleItemScrollOffset);
        state.follow(info.firstVisibleItemIndex);
        // The position is written before this check, so it updates even when the layout counts as
        // unchanged.
        if (info.sameAs(lastLayout)) {
            // The same layout again: readers of the layout need not recompose.
            return;
        }
        // A layout without a density keeps the previous one.
        DataSource density = info.density != null ? info.density : lastConfig.density;
        lastLayout = info;
        // lastLayout and lastConfig are replaced before the observable writes, so a reader woken
        // by those writes finds the unobserved copies already matching.
        lastConfig = new LayoutConfig(info.childConstraints, info.infos,
                info.orientation == Axis.Vertical ? ScrollAxis.Vertical : ScrollAxis.Horizontal, info.packedSize(),
                info.startOffset, info.afterPadding, info.endOffset, density);
        layoutInfo.setValue(info);
        state.setValue(lastConfig);
    }

    /** The saved form of the position: [index, offset]. */
    public List<Integer> save() {
        // Index first, then offset, in a fixed two-element order.
        ArrayList<Integer> saved = new ArrayList<>(2);
        saved.add(firstIndex());
        saved.add(firstOffset());
        return saved;
    }
}
