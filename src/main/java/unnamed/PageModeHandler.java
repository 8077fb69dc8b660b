/*
 * Drives a page turn as a Scroller animation whose positions are fed to the PageTurner each frame.
 * startScroll starts the scroller and sets flinging and touching; computeScroll, called once per
 * frame, moves the turner until the scroller finishes, then calls onAnimationStop once and clears
 * both flags. cancel aborts a running scroll and still completes a turn that was not cancelled.
 * animateNext and animatePrev cancel first, set the direction and start point, then hand over to
 * startAnimation.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

/**
 * Base of the horizontal page-turn modes (slide, curl, shadow; PageTurnAnimator builds on it):
 * follows the finger through handleEvent, then runs a Scroller animation that either completes
 * the turn (the page switches when it stops) or, when cancelled, puts the page back.
 * tracking: a drag is under way; flinging: the turn animation runs; touching: a gesture has
 * started and not yet finished. direction is the pending turn.
 */
public abstract class PageModeHandler extends SnapperOverscrollConfig {
    public final PageTurner pageTurner;
    public final Scroller scroller;
    /**
     * PageLayoutSync writes these when the page size changes, and the animate methods take their
     * start points from them.
     */
    public int viewWidth;
    public int viewHeight;
    public PageDirection direction = PageDirection.NONE;
    public boolean cancelled;
    public boolean tracking;
    public boolean flinging;
    public boolean touching;

    public PageModeHandler(PageTurner turner) {
        this.pageTurner = turner;
        // LinearInterpolator gives the turn a constant speed from start to end.
        this.scroller = new Scroller(turner.context, new LinearInterpolator());
    }

    public final void setPending(PageDirection direction) {
        this.direction = direction;
    }

    /** Moves the finger position from the drag or fling (the subclass decides what it means). */
    public abstract void handleEvent(MotionEvent event);

    /** Starts the animation that finishes (or undoes, when cancelled) the pending turn. */
    public abstract void startAnimation(int duration);

    /** Called once the animation has reached its end. */
    public abstract void onAnimationStop();

    public abstract void drawMove(Canvas canvas);

    public final void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // A zero-length move still takes one frame, so onAnimationStop always runs.
        this.scroller.startScroll(startX, startY, dx, dy, dx == 0 && dy == 0 ? 1 : duration);
        this.flinging = true;
        this.touching = true;
        this.pageTurner.notifyChanged();
    }

    /**
     * Advances the running animation by one frame: moves the turner's finger position along the
     * scroller and, when it is done, ends the turn.
     */
    public final void computeScroll() {
        if (this.scroller.computeScrollOffset()) {
            PageTurner.moveTo(this.pageTurner, this.scroller.getCurrX(), this.scroller.getCurrY());
        } else if (this.touching) {
            onAnimationStop();
            this.touching = false;
            this.flinging = false;
            this.pageTurner.notifyChanged();
        }
    }

    /** Stops a running animation at once; a turn that was not cancelled still completes. */
    public final void cancel() {
        this.tracking = false;
        // onAnimationStop is called here only when the scroller was still running at the moment of
        // cancelling.
        if (!this.scroller.isFinished()) {
            this.scroller.abortAnimation();
            if (!this.cancelled) {
                onAnimationStop();
            }
        }
        // Clearing touching stops computeScroll from calling onAnimationStop a second time for the
        // aborted animation.
        this.flinging = false;
        this.touching = false;
    }

    /** Turns to the next page with an animation of the given length, as if swiped from the right edge. */
    public final void animateNext(int duration) {
        cancel();
        setPending(PageDirection.NEXT);
        // cancelled is reset only after cancel(), so the aborted animation is judged by its own
        // flag and the new one counts as a real turn.
        this.cancelled = false;
        // The start point is 90% across and 90% down the view, so a 1080x2340 view starts at (972,
        // 2106); a zero or negative height gives y 0.
        this.pageTurner.setStart(this.viewWidth * 0.9f, this.viewHeight > 0 ? this.viewHeight * 0.9f : 0f);
        startAnimation(duration);
    }

    /** Turns to the previous page with an animation of the given length, as if swiped from the left edge. */
    public final void animatePrev(int duration) {
        cancel();
        setPending(PageDirection.PREV);
        this.cancelled = false;
        // A turn to the previous page starts at the left edge, at the bottom of the view.
        this.pageTurner.setStart(0f, this.viewHeight);
        startAnimation(duration);
    }
}
