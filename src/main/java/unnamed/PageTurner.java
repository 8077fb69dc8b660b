/*
 * Keeps a reader's previous, current and next pages, each as content plus a bitmap slot, and turns
 * touches and step requests into page animations through a PageModeHandler chosen by FlipMode.
 * Down events reach the handler at once, while other touch actions wait in pendingQueue until
 * drainQueue finds the needed pages rendered and no switch pending. switchPage rotates contents
 * and bitmaps and records the result in pendingResult, which holds the queue while it is set.
 * Every visible change bumps changeNotifier so its observers redraw.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public final class PageTurner {
    public final Context context;
    public final FlipMode mode;
    public final PageModeHandler modeHandler;
    public final PageSlot prevPage;
    public final PageSlot currentPage;
    public final PageSlot nextPage;
    public final TaskQueue pendingQueue;
    /**
     * Incremented by notifyChanged after each touch, move, switch, scroll start and reset; only
     * the change matters, not the value.
     */
    public final MutableIntState changeNotifier;

    public final int touchSlop;
    public final int touchSlopSquared;

    public Object prevContent;
    public Object currentContent;
    public Object nextContent;
    /**
     * Neighbour displaced by the last switch, kept so that switching straight back can restore it
     * when swapped or keepNext is set; the opposite switch clears it.
     */
    public Object oldPrevContent;
    public Object oldNextContent;
    public Bitmap oldPrevBitmap;
    public Bitmap oldNextBitmap;
    public boolean oldPrevEnabled;
    public boolean oldNextEnabled;
    public boolean prevReady;
    public boolean nextReady;
    public boolean swapped;
    public boolean keepNext;
    public int pageIndex;
    public int changeCounter;
    /**
     * Bumped on every down event, scroll start and reset.
     */
    public long opCounter;
    public int pendingDirection;
    public Object pendingResult;
    public Bitmap pendingBitmap;
    /**
     * Signed step request for startScroll: positive turns forward, negative back, 0 means none; it
     * stays set when the target page has not been rendered yet.
     */
    public int pendingFling;
    public boolean pendingAnimate;
    public float touchStartX;
    public float touchStartY;
    public float lastX;
    public float lastY;
    public float currentX;
    public float currentY;

    public Action1 onPageChanged;
    public Action2 onAnimationFrame;
    public final Handler mainHandler;

    public final void notifyChanged() {
        MutableIntState v = this.changeNotifier;
        v.setIntValue(v.getIntValue() + 1);
    }

    public final void drainQueue() {
        // Runs queued touch actions in arrival order and stops at the first one that must wait, so
        // later actions never overtake it.
        for (;;) {
            TaskQueue q = this.pendingQueue;
            if (q.isEmpty()) {
                return;
            }
            // The sign of the head's condition gives the direction. Outside FlipMode.None, a value
            // of 1 waits while nextReady is set and the next bitmap is null, -1 does the same for
            // the previous page, and 0 needs only the current bitmap.
            QueuedAction e = (QueuedAction) q.first();
            // the head waits while no page is shown, a switch is pending, or the target page is not rendered yet
            if (this.currentContent == null
                    || this.pendingResult != null
                    || this.mode != FlipMode.None
                    && (this.currentPage.bitmap == null
                    || (((Number) e.condition.invoke()).intValue() > 0
                    ? this.nextReady && this.nextPage.bitmap == null
                    : ((Number) e.condition.invoke()).intValue() < 0
                    && this.prevReady
                    && this.prevPage.bitmap == null)
            )) {
                break;
            }
            ((QueuedAction) q.removeFirst()).action.invoke();
        }
    }

    public final void setStart(float x, float y) {
        // All three points start equal, so the first move has no delta.
        this.touchStartX = x;
        this.touchStartY = y;
        this.lastX = x;
        this.lastY = y;
        this.currentX = x;
        this.currentY = y;
    }

    public PageTurner(Context context, FlipMode mode) {
        context.getClass();
        mode.getClass();
        this.context = context;
        this.mode = mode;
        this.pageIndex = 1;
        this.changeCounter = 1;
        this.pendingDirection = -1;
        // Platform touch slop scaled for the display, also kept squared.
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        this.touchSlopSquared = this.touchSlop * this.touchSlop;
        this.prevPage = new PageSlot();
        this.currentPage = new PageSlot();
        this.nextPage = new PageSlot();
        this.changeNotifier = new MutableIntState(0);
        this.onAnimationFrame = new ParamLambda(3);
        this.onPageChanged = new NoopCallback(7);
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.pendingQueue = new TaskQueue();
        // The handler is chosen by mode ordinal: 0 and 5 both get SlideDrawer, with 1 and 0, 2
        // gets CurlDrawer and 3 gets PageShadowDrawer; any other mode logs an error and throws, so
        // construction fails.
        int ordinal = mode.ordinal();
        PageModeHandler handler;
        if (ordinal != 0) {
            if (ordinal != 5) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        Logger.error("Not a Legado horizontal mode");
                        throw null;
                    }
                    handler = new PageShadowDrawer(this);
                } else {
                    handler = new CurlDrawer(this);
                }
            } else {
                handler = new SlideDrawer(this, 0);
            }
        } else {
            handler = new SlideDrawer(this, 1);
        }
        this.modeHandler = handler;
    }

    public final void dispatchTouch(float x, float y, int action, long time) {
        // The event comes from the platform's MotionEvent pool with the same down and event time;
        // finally recycles it even if the handler throws.
        MotionEvent event = MotionEvent.obtain(time, time, action, x, y, 0);
        try {
            PageModeHandler h = this.modeHandler;
            // Action 0 is a down: it starts a new operation, resets the handler's flags and
            // pending direction after the handler has seen the event, and records the start point.
            // Moves (2) always reach the handler; other actions reach it only while it is
            // tracking.
            if (action == 0) {
                ++this.opCounter;
                event.getClass();
                h.handleEvent(event);
                h.tracking = false;
                h.flinging = false;
                h.touching = false;
                h.setPending(PageDirection.NONE);
                this.setStart(x, y);
            } else if (action == 2 || h.tracking) {
                event.getClass();
                h.handleEvent(event);
            }
            this.notifyChanged();
        } finally {
            event.recycle();
        }
    }

    public static void moveTo(PageTurner tb, float x, float y) {
        tb.lastX = tb.currentX;
        tb.lastY = tb.currentY;
        tb.currentX = x;
        tb.currentY = y;
        tb.notifyChanged();
        tb.modeHandler.getClass();
        // Truncates the vertical step toward zero. With lastY 10, y 13.7 gives dy 3.7 and currentY
        // 13; y 7.4 gives dy -2.6 and currentY 8.
        float newY = tb.currentY;
        float dy = newY - tb.lastY;
        // keep only the whole-pixel part of the vertical step
        tb.currentY = newY - (dy - (int) dy);
    }

    public final void onTouch(float x, float y, int action, long time) {
        // A down skips the queue: the handler's cancel runs and the event is dispatched at once.
        // Other actions are wrapped in a DelayedStep and TouchStep pair and queued behind any that
        // are still waiting.
        if (action == 0) {
            this.modeHandler.cancel();
            this.dispatchTouch(x, y, action, time);
            return;
        }
        DelayedStep branch = new DelayedStep(action, this, x);
        TouchStep action2 = new TouchStep(this, action, x, y, time);
        QueuedAction e = new QueuedAction(branch, action2);
        this.pendingQueue.addLast(e);
        this.drainQueue();
    }

    public final void switchPage(PageDirection dir) {
        dir.getClass();
        // Nothing happens for NONE, for a missing target content, or, outside FlipMode.None, for a
        // missing target bitmap.
        if (dir == PageDirection.NONE) {
            return;
        }
        Object target;
        if (dir == PageDirection.NEXT) {
            target = this.nextContent;
        } else {
            target = this.prevContent;
        }
        Bitmap prevBitmap = this.prevPage.bitmap;
        Bitmap targetBitmap = this.nextPage.bitmap;
        Bitmap newBitmap;
        if (dir == PageDirection.NEXT) {
            newBitmap = targetBitmap;
        } else {
            newBitmap = prevBitmap;
        }
        if (target == null || this.mode != FlipMode.None && newBitmap == null) {
            return;
        }
        Object currentContent = this.currentContent;
        Bitmap currentBitmap = this.currentPage.bitmap;
        // Forward: the current page becomes the previous one and the old previous page is saved;
        // the next slot is restored from the saved neighbour if keepNext is set, else emptied with
        // nextReady true.
        if (dir == PageDirection.NEXT) {
            this.oldPrevContent = this.prevContent;
            this.oldPrevBitmap = this.prevPage.bitmap;
            this.oldPrevEnabled = this.prevReady;
            this.prevContent = currentContent;
            this.prevPage.bitmap = currentBitmap;
            this.prevReady = true;
            this.currentContent = target;
            this.currentPage.bitmap = newBitmap;
            if (this.keepNext) {
                this.nextContent = this.oldNextContent;
                this.nextPage.bitmap = this.oldNextBitmap;
                this.nextReady = this.oldNextEnabled;
            } else {
                this.nextContent = null;
                this.nextPage.bitmap = null;
                this.nextReady = true;
            }
            this.oldNextContent = null;
            this.oldNextBitmap = null;
            this.oldNextEnabled = true;
        } else {
            // Backward mirrors this, with swapped deciding whether the saved previous neighbour
            // returns.
            this.oldNextContent = this.nextContent;
            this.oldNextBitmap = this.nextPage.bitmap;
            this.oldNextEnabled = this.nextReady;
            this.nextContent = currentContent;
            this.nextPage.bitmap = currentBitmap;
            this.nextReady = true;
            this.currentContent = target;
            this.currentPage.bitmap = newBitmap;
            if (this.swapped) {
                this.prevContent = this.oldPrevContent;
                this.prevPage.bitmap = this.oldPrevBitmap;
                this.prevReady = this.oldPrevEnabled;
            } else {
                this.prevContent = null;
                this.prevPage.bitmap = null;
                this.prevReady = true;
            }
            this.oldPrevContent = null;
            this.oldPrevBitmap = null;
            this.oldPrevEnabled = true;
        }
        // Setting pendingResult holds drainQueue until it is cleared; the animation callback gets
        // 1 for NEXT and -1 for PREV, together with the target.
        this.pendingBitmap = newBitmap;
        this.pendingResult = target;
        this.onAnimationFrame.invoke(dir != PageDirection.NEXT ? -1 : 1, target);
        this.notifyChanged();
    }

    public final void startScroll() {
        // Consumes pendingFling: a side marked not ready drops the request and reports the amount
        // to onPageChanged instead, while a missing target content or bitmap leaves the request
        // set for a later call.
        int amount = this.pendingFling;
        if (amount == 0 || this.currentContent == null) {
            return;
        }
        if (amount > 0 ? !this.nextReady : !this.prevReady) {
            this.pendingFling = 0;
            this.pendingAnimate = false;
            this.onPageChanged.invoke(amount);
            return;
        }
        Bitmap targetBitmap = (amount > 0 ? this.nextPage : this.prevPage).bitmap;
        Object targetContent = amount > 0 ? this.nextContent : this.prevContent;
        if (targetContent == null || this.mode != FlipMode.None && targetBitmap == null) {
            return;
        }
        this.pendingFling = 0;
        boolean shouldAnimate = this.pendingAnimate;
        this.pendingAnimate = false;
        ++this.opCounter;
        PageDirection dir = amount > 0 ? PageDirection.NEXT : PageDirection.PREV;
        PageModeHandler h = this.modeHandler;
        // Animated steps run only if the handler is not already flinging, using 100, with ordinal
        // 1 running animatePrev and 2 running animateNext; non-animated steps use 300.
        if (shouldAnimate) {
            h.getClass();
            if (!h.flinging) {
                int ordinal = dir.ordinal();
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        h.animateNext(100);
                    }
                } else {
                    h.animatePrev(100);
                }
            }
        } else if (amount > 0) {
            h.animateNext(300);
        } else {
            h.animatePrev(300);
        }
        this.notifyChanged();
    }

    /** One page step in the direction (the edge taps and drags): startFling under the callers' name. */
    public final void step(int direction, boolean animate) {
        startFling(direction, animate);
    }

    /** One queued page turn in the direction (AddBookmarkLambda's page-turn kind): step under that name. */
    public final void turn(int direction, boolean animate) {
        step(direction, animate);
    }

    public final void startFling(int direction, boolean animate) {
        // An animated request is ignored while the handler is flinging; a non-animated one calls
        // cancel on the handler first, and the request is then stored and tried at once.
        PageModeHandler h = this.modeHandler;
        if (animate && h.flinging) {
            return;
        }
        if (!animate) {
            h.cancel();
        }
        this.pendingFling = direction;
        this.pendingAnimate = animate;
        this.startScroll();
    }

    public final void reset() {
        // Drops queued touches and any pending switch, so drainQueue is no longer held by
        // pendingResult; touching is set only around the handler's cancel call and cleared with
        // the other flags afterwards.
        ++this.opCounter;
        this.pendingQueue.clear();
        PageModeHandler h = this.modeHandler;
        h.touching = true;
        h.cancel();
        h.tracking = false;
        h.flinging = false;
        h.touching = false;
        h.setPending(PageDirection.NONE);
        this.pendingResult = null;
        this.pendingBitmap = null;
        this.pendingFling = 0;
        this.pendingAnimate = false;
        this.notifyChanged();
    }
}
