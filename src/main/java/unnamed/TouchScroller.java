/*
 * A base class for page-turn animations that drives a PageTurner host from touch events and from
 * programmatic next and previous requests. It tracks the page size, the turn direction and the
 * drag, animation, fling and redraw flags. A lazily created Scroller supplies the animation.
 * Setting a direction rebinds the host's page slots to this object's edge slots, and a new scroll
 * always aborts the one in progress first. Subclasses supply onScrollPage to start a turn
 * animation, plus computeEdge and drawOverlay.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.MotionEvent;
import android.widget.Scroller;

public abstract class TouchScroller {
    /**
     * Seeded from host fields in the constructor and replaced by setPageSize. startScrollAnimation
     * divides by these, so they must be nonzero by then.
     */
    public int pageHeight;
    public int pageWidth;
    public PageDirection direction;
    public final PageTurner host;
    public boolean isAnimating;
    public boolean isDragged;
    /**
     * True when the last drag step moved against the turn direction. abortScroll then leaves the
     * host page unchanged.
     */
    public boolean isFlinging;
    public boolean needsRedraw;
    /**
     * The Scroller is built on the first getScroller call, not in the constructor.
     */
    public final LazyValue scrollerHolder;
    /**
     * The three slots are bound to host pages by releaseEdges, depending on the direction.
     */
    public final PageSlot startEdge;
    public final PageSlot endEdge;
    public final PageSlot bottomEdge;

    public TouchScroller(PageTurner playbackQueue) {
        this.host = playbackQueue;
        this.pageWidth = playbackQueue.pageIndex;
        this.pageHeight = playbackQueue.changeCounter;
        this.scrollerHolder = new LazyValue(new ViewStateLambda(this, 1));
        this.direction = PageDirection.NONE;
        this.startEdge = new PageSlot();
        this.endEdge = new PageSlot();
        this.bottomEdge = new PageSlot();
    }

    public final void abortScroll() {
        this.isAnimating = false;
        this.isDragged = false;
        this.needsRedraw = false;
        // The page is only committed when an animation was still running. In that case the host
        // switches in the current direction unless the last drag went backwards.
        if (!getScroller().isFinished()) {
            getScroller().abortAnimation();
            if (!this.isFlinging) {
                PageDirection pageDirection = this.direction;
                PageTurner playbackQueue = this.host;
                playbackQueue.switchPage(pageDirection);
                playbackQueue.notifyChanged();
            }
        }
    }

    public final Scroller getScroller() {
        return (Scroller) this.scrollerHolder.getValue();
    }

    /**
     * Example: with pageHeight 2000 and touchStartY 1500, the turn starts at y = 1800; with
     * touchStartY 400 it starts at y = 1.0. x is always 90% of pageWidth.
     */
    public final void scrollToNext(int i) {
        abortScroll();
        PageTurner playbackQueue = this.host;
        boolean hasNextPage = playbackQueue.nextReady;
        // With no next page ready, the host is told through onPageChanged(1) and no animation
        // starts.
        if (!hasNextPage) {
            playbackQueue.onPageChanged.invoke(1);
        }
        if (hasNextPage) {
            setDirection(PageDirection.NEXT);
            int pageHeight = this.pageHeight;
            float height = playbackQueue.touchStartY > pageHeight / 2 ? pageHeight * 0.9f : 1.0f;
            playbackQueue.setStart((this.pageWidth * 0.9f), height);
            onScrollPage(i);
        }
    }

    public void onTouch(MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        // Down aborts, up and cancel finish the turn, move drags. Other codes are ignored.
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP) {
                if (action == MotionEvent.ACTION_MOVE) {
                    // focus point of all pointers, leaving out one that is being lifted
                    boolean pointerUp = (motionEvent.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_UP;
                    int skipIndex = pointerUp ? motionEvent.getActionIndex() : -1;
                    int pointerCount = motionEvent.getPointerCount();
                    float sumX = 0.0f;
                    float sumY = 0.0f;
                    for (int i = 0; i < pointerCount; i++) {
                        if (skipIndex != i) {
                            sumX += motionEvent.getX(i);
                            sumY += motionEvent.getY(i);
                        }
                    }
                    float divisor = pointerUp ? pointerCount - 1 : pointerCount;
                    float focusX = sumX / divisor;
                    float focusY = sumY / divisor;
                    PageTurner playbackQueue = this.host;
                    // The direction is only fixed once per gesture, on the first move that passes
                    // the slop distance. Example: dx 6 and dy 8 give 100, which is compared with
                    // touchSlopSquared.
                    if (!this.isDragged) {
                        float touchStartX = playbackQueue.touchStartX;
                        int dx = (int) (focusX - touchStartX);
                        int dy = (int) (focusY - playbackQueue.touchStartY);
                        boolean moved = dy * dy + dx * dx > playbackQueue.touchSlopSquared;
                        this.isDragged = moved;
                        if (moved) {
                            // Movement to the right asks for the previous page and movement to the
                            // left for the next. If that page is not ready, the host is notified
                            // with -1 or 1 and the event is dropped.
                            if (sumX - touchStartX > 0.0f) {
                                boolean hasPrevPage = playbackQueue.prevReady;
                                if (!hasPrevPage) {
                                    playbackQueue.onPageChanged.invoke(-1);
                                }
                                if (!hasPrevPage) {
                                    return;
                                }
                                setDirection(PageDirection.PREV);
                            } else {
                                boolean hasNextPage = playbackQueue.nextReady;
                                if (!hasNextPage) {
                                    playbackQueue.onPageChanged.invoke(1);
                                }
                                if (!hasNextPage) {
                                    return;
                                }
                                setDirection(PageDirection.NEXT);
                            }
                            // Once the direction is set, the turn is anchored at the current event
                            // point.
                            playbackQueue.setStart(motionEvent.getX(), motionEvent.getY());
                        }
                    }
                    if (this.isDragged) {
                        float lastX = playbackQueue.lastX;
                        // For a next-page turn, moving right of the last point counts as going
                        // backwards; for a previous-page turn, moving left does.
                        this.isFlinging = this.direction == PageDirection.NEXT ? sumX > lastX : sumX < lastX;
                        this.needsRedraw = true;
                        PageTurner.moveTo(playbackQueue, sumX, sumY);
                    }
                    return;
                }
                if (action != MotionEvent.ACTION_CANCEL) {
                    return;
                }
            }
            // Both up and cancel end the gesture by starting the turn animation with 300 as its
            // duration base.
            onScrollPage(300);
            return;
        }
        // A new touch down stops any running animation and clears the flags.
        abortScroll();
    }

    public final void scrollToPrev(int i) {
        abortScroll();
        PageTurner playbackQueue = this.host;
        boolean hasPrevPage = playbackQueue.prevReady;
        if (!hasPrevPage) {
            playbackQueue.onPageChanged.invoke(-1);
        }
        if (hasPrevPage) {
            setDirection(PageDirection.PREV);
            // A previous-page turn always starts from the bottom-left corner, (0, pageHeight).
            playbackQueue.setStart(0.0f, this.pageHeight);
            onScrollPage(i);
        }
    }

    public void releaseEdges() {
        PageSlot currentPage = this.host.currentPage;
        int ordinal = this.direction.ordinal();
        // Ordinal 1 binds the host's previous page to endEdge, and ordinal 2 binds its next page
        // to bottomEdge. In both cases the current page is bound to startEdge, and other ordinals
        // change nothing.
        if (ordinal != 1) {
            if (ordinal == 2) {
                this.host.nextPage.bind(this.bottomEdge);
                currentPage.bind(this.startEdge);
                return;
            }
            return;
        }
        this.host.prevPage.bind(this.endEdge);
        currentPage.bind(this.startEdge);
    }

    /**
     * Every direction change goes through here so that the slot bindings always match the
     * direction.
     */
    public void setDirection(PageDirection pageDirection) {
        this.direction = pageDirection;
        releaseEdges();
    }

    public void setPageSize(int i, int i2) {
        this.pageWidth = i;
        this.pageHeight = i2;
    }

    /**
     * The duration scales with the distance travelled across the page. Example: dx −540, pageWidth
     * 1080 and base 300 give 150 ms. When dx is 0, dy and pageHeight are used instead.
     */
    public final void startScrollAnimation(int i, int i2, int i3, int i4, int i5) {
        int abs;
        if (i3 != 0) {
            abs = (Math.abs(i3) * i5) / this.pageWidth;
        } else {
            abs = (Math.abs(i4) * i5) / this.pageHeight;
        }
        getScroller().startScroll(i, i2, i3, i4, abs);
        this.needsRedraw = true;
        this.isAnimating = true;
        // The host is notified so that it redraws and the first animation frame gets drawn.
        this.host.notifyChanged();
    }

    public abstract void computeEdge();

    public abstract void drawOverlay(Canvas canvas);

    /**
     * Called with a duration base, 300 after a touch ends or the caller's value for scrollToNext
     * and scrollToPrev, to animate the turn that has been set up.
     */
    public abstract void onScrollPage(int i);
}
