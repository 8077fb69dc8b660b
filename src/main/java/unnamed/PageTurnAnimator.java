/*
 * Turns touch moves and lifts into a pending turn direction plus the tracking flags of
 * PageModeHandler, then hands off to startAnimation; subclasses supply only the bitmap rendering
 * and the view-size geometry. The order of steps in handleEvent matters. The direction is set
 * before prepareBitmaps, so the subclass knows which neighbour to render. tracking is set only
 * after that, so a refused or undecided drag leaves the handler idle.
 */
package unnamed;

import android.view.MotionEvent;

/**
 * Base of the page turns that draw rendered pages (shadow slide, curl): it holds the previous,
 * current and next page bitmaps, follows the drag like the slide mode (past the touch slop the
 * drag picks the turn's direction, moving back against it cancels the turn, lifting the finger
 * animates to the end), and has the subclass render the bitmaps the turn needs (prepareBitmaps)
 * once the direction is known. animating is set while a turn is dragged or animated.
 */
public abstract class PageTurnAnimator extends PageModeHandler {
    public final PageBitmap prevBitmap = new PageBitmap();
    public final PageBitmap currentBitmap = new PageBitmap();
    public final PageBitmap nextBitmap = new PageBitmap();
    public boolean animating;

    public PageTurnAnimator(PageTurner turner) {
        super(turner);
    }

    /** Renders the pages the pending turn draws into the bitmaps. */
    public abstract void prepareBitmaps();

    /** The view's size, which the bitmaps and the turn's geometry follow. */
    public abstract void setViewSize(int width, int height);

    @Override
    public void handleEvent(MotionEvent event) {
        PageTurner turner = this.pageTurner;
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (!tracking) {
                    float dx = x - turner.touchStartX;
                    float dy = y - turner.touchStartY;
                    // Squared distances are compared to avoid a square root. With a squared slop
                    // of 64, a move of dx 5, dy 5 (50) is ignored, while dx 6, dy 6 (72) starts a
                    // turn.
                    if (dx * dx + dy * dy <= turner.touchSlopSquared) {
                        return;
                    }
                    // A leftward drag means the next page. A rightward drag, or one with dx
                    // exactly 0 that passed the slop vertically, means the previous page.
                    PageDirection dir = dx < 0 ? PageDirection.NEXT : PageDirection.PREV;
                    if (dir == PageDirection.NEXT ? !turner.nextReady : !turner.prevReady) {
                        // The neighbour page is not ready, so the pending direction is cleared and
                        // tracking stays false. The next move checks again from the original touch
                        // start.
                        setPending(PageDirection.NONE);
                        return;
                    }
                    setPending(dir);
                    prepareBitmaps();
                    tracking = true;
                    touching = true;
                    animating = true;
                }
                // This is recomputed on every move, so only the latest step counts: moving back
                // against the turn marks it cancelled, and moving forward again clears that. An
                // unchanged x leaves it uncancelled.
                cancelled = direction == PageDirection.NEXT ? x > turner.lastX : x < turner.lastX;
                PageTurner.moveTo(turner, x, y);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (tracking && direction != PageDirection.NONE) {
                    tracking = false;
                    // A cancel event always animates the turn back, whatever the direction of the
                    // last move.
                    if (event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                        cancelled = true;
                    }
                    startAnimation(300);
                }
                // This is cleared on every up or cancel, including a lift that never passed the
                // slop. touching and animating are not changed here.
                tracking = false;
                break;
            default:
                break;
        }
    }
}
