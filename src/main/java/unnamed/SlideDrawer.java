/*
 * handleEvent turns a drag into a page direction and moves the turner's touch point. On release,
 * startAnimation scrolls the rest of the way or back, and onAnimationStop switches the page unless
 * the turn was cancelled. drawMove paints the two pages and the shadow while a drag or fling is
 * under way. The inherited fields tracking, cancelled and direction carry the state between these
 * four steps.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;

/**
 * The horizontal page-turn modes without a curl, one class chosen by variant: 0 turns at once
 * (no animation: the turn ends on the next frame), 1 covers (the upper page slides over the
 * still lower one, with a shadow at its moving edge: the current page leaves for the next one,
 * the previous page comes back over the current one). A drag past the touch slop picks the
 * direction (towards a page that is ready); moving back against it cancels the turn.
 */
public final class SlideDrawer extends PageModeHandler {
    public final int variant;
    /**
     * A left-to-right gradient fading to colour 0, which is fully transparent, drawn 30 px wide at
     * the upper page's moving edge.
     */
    private final GradientDrawable shadow = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
            new int[]{0x66111111, 0});

    public SlideDrawer(PageTurner turner, int variant) {
        super(turner);
        this.variant = variant;
    }

    @Override
    public void handleEvent(MotionEvent event) {
        PageTurner turner = this.pageTurner;
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // The direction is chosen once per drag; until the touch leaves the slop circle,
                // nothing happens.
                if (!tracking) {
                    float dx = x - turner.touchStartX;
                    float dy = y - turner.touchStartY;
                    if (dx * dx + dy * dy <= turner.touchSlopSquared) {
                        return;
                    }
                    // Dragging left asks for the next page, and dragging right asks for the
                    // previous one.
                    PageDirection dir = dx < 0 ? PageDirection.NEXT : PageDirection.PREV;
                    // When the wanted page is not ready, the direction becomes NONE and tracking
                    // stays false, so a later move tries again.
                    if (dir == PageDirection.NEXT ? !turner.nextReady : !turner.prevReady) {
                        setPending(PageDirection.NONE);
                        return;
                    }
                    setPending(dir);
                    tracking = true;
                    touching = true;
                }
                // Recomputed on every move, before PageTurner.moveTo runs for this point. Moving
                // back against the direction since the last point cancels the turn, and moving
                // forward again clears the cancel.
                cancelled = direction == PageDirection.NEXT ? x > turner.lastX : x < turner.lastX;
                PageTurner.moveTo(turner, x, y);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Only a tracked drag with a direction animates, taking 300 ms for the rest of the
                // turn; a system cancel always rolls the turn back.
                if (tracking && direction != PageDirection.NONE) {
                    tracking = false;
                    if (event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                        cancelled = true;
                    }
                    startAnimation(300);
                }
                tracking = false;
                break;
            default:
                break;
        }
    }

    @Override
    public void startAnimation(int duration) {
        PageTurner turner = this.pageTurner;
        if (variant == 0) {
            // Zero distance and zero duration, so the scroll ends at once and onAnimationStop
            // switches the page straight away.
            startScroll((int) turner.currentX, 0, 0, 0, 0);
            return;
        }
        // Example with viewWidth 1000: NEXT after moving -300 scrolls -700 to finish one page
        // width left, a cancelled turn scrolls +300 back to the start, and PREV after +200 scrolls
        // 800.
        float moved = turner.currentX - turner.touchStartX;
        float dx;
        if (direction == PageDirection.NEXT) {
            dx = cancelled ? -moved : -(viewWidth + moved);
        } else {
            dx = cancelled ? -moved : viewWidth - moved;
        }
        startScroll((int) turner.currentX, 0, (int) dx, 0, duration);
    }

    @Override
    public void onAnimationStop() {
        if (!cancelled) {
            pageTurner.switchPage(direction);
        }
    }

    @Override
    public void drawMove(Canvas canvas) {
        if (variant == 0 || !(tracking || flinging) || direction == PageDirection.NONE) {
            return;
        }
        PageTurner turner = this.pageTurner;
        float offset = turner.currentX - turner.touchStartX;
        Bitmap lower;
        Bitmap upper;
        float left;
        if (direction == PageDirection.NEXT) {
            lower = turner.nextPage.bitmap;
            upper = turner.currentPage.bitmap;
            // The current page slides left from 0 to -viewWidth, uncovering the next page under
            // it.
            left = Math.min(0f, Math.max(-viewWidth, offset));
        } else {
            lower = turner.currentPage.bitmap;
            upper = turner.prevPage.bitmap;
            // The previous page starts fully off to the left. With viewWidth 1000 and offset 200,
            // left is -800, which shows its right 200 px.
            left = Math.min(0f, Math.max(-viewWidth, offset - viewWidth));
        }
        if (lower != null) {
            canvas.drawBitmap(lower, 0f, 0f, null);
        }
        if (upper != null) {
            canvas.drawBitmap(upper, left, 0f, null);
        }
        // edge is the upper page's right side; the shadow is drawn only while that side lies
        // strictly inside the view.
        float edge = left + viewWidth;
        if (edge > 0f && edge < viewWidth) {
            // Falls back to the canvas height when viewHeight is 0 or less.
            shadow.setBounds(0, 0, 30, viewHeight > 0 ? viewHeight : canvas.getHeight());
            int saved = canvas.save();
            canvas.translate(edge, 0f);
            shadow.draw(canvas);
            canvas.restoreToCount(saved);
        }
    }
}
