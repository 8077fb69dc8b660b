/*
 * Builds the pager's modifier chain: applyLayout always appends a Clip draw element and, only when
 * enabled, a PageDrag pointer element holding one VelocityTracker per gesture. ACTION_DOWN stops
 * any running scroll and starts tracking; each ACTION_MOVE sends the change since the previous
 * event to dispatchDelta. ACTION_UP or ACTION_CANCEL computes the velocity in pixels per second
 * and hands it to settle.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.VelocityTracker;

/**
 * The scrolling of a pager's lazy layout (Compose's Modifier.scrollable as the pager applies it):
 * applyLayout clips the pages to the pager's bounds and, when enabled, turns a drag along the
 * pager's axis into scrolling through the pager state (ColorScheme2.dispatchDelta: a finger moving
 * toward the start scrolls to later pages), and snaps to a page when the finger lifts
 * (ColorScheme2.settle with the release velocity). A right-to-left layout is not mirrored here.
 * The overscroll effect, fling behaviour (painter), interaction source and bring-into-view spec
 * (metrics) are kept for the pager; the snap itself is the state's.
 */
public final class LazyModifiers {
    private LazyModifiers() {
    }

    public static Modifier2 applyLayout(Modifier2 modifier, ColorScheme2 state, Axis orientation, Object overscroll,
            boolean enabled, SwitchPainter painter, Object interactionState, SwitchMetrics metrics) {
        // An interaction state is stored on the pager state only when it has none yet; a later
        // non-null value never replaces the first.
        if (interactionState != null && state.interactionState == null) {
            state.interactionState = interactionState;
        }
        Modifier2 clipped = modifier.then(new Clip());
        // When disabled no PageDrag is attached, so no touch scrolls the pager.
        return enabled ? clipped.then(new PageDrag(state, orientation == Axis.Vertical)) : clipped;
    }

    /** Draws the pages inside the pager's bounds only. */
    static final class Clip implements Modifier.DrawElement {
        @Override
        public void draw(Canvas canvas, Density density, int width, int height, Runnable drawContent) {
            // save and restoreToCount bracket the clip so it limits only this content, not what is
            // drawn afterwards.
            int saved = canvas.save();
            canvas.clipRect(0, 0, width, height);
            drawContent.run();
            canvas.restoreToCount(saved);
        }
    }

    /** A drag along the axis scrolls the pager; lifting the finger snaps to a page. */
    static final class PageDrag implements Modifier.PointerElement {
        final ColorScheme2 state;
        final boolean vertical;
        private float last;
        private VelocityTracker tracker;

        PageDrag(ColorScheme2 state, boolean vertical) {
            this.state = state;
            this.vertical = vertical;
        }

        @Override
        public boolean onTouch(MotionEvent event, float x, float y, int width, int height) {
            // Whichever of x or y lies along the pager's axis.
            float position = vertical ? y : x;
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Calls stopScroll first, so a scroll already in progress stops before this
                    // gesture's first delta.
                    state.stopScroll();
                    last = position;
                    // A tracker left by a gesture that never ended with UP or CANCEL is recycled
                    // before a new one is obtained.
                    if (tracker != null) {
                        tracker.recycle();
                    }
                    tracker = VelocityTracker.obtain();
                    tracker.addMovement(event);
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (tracker != null) {
                        tracker.addMovement(event);
                    }
                    // last - position: a finger moving from 300 to 260 sends +40; last then
                    // becomes 260, so the next move sends only its own change.
                    state.dispatchDelta(last - position);
                    last = position;
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    float velocity = 0.0f;
                    if (tracker != null) {
                        tracker.addMovement(event);
                        // 1000 puts the velocity in pixels per second.
                        tracker.computeCurrentVelocity(1000);
                        velocity = vertical ? tracker.getYVelocity() : tracker.getXVelocity();
                        tracker.recycle();
                        // Cleared after recycling, so a later MOVE or UP without a DOWN skips the
                        // tracker and settles with velocity 0.
                        tracker = null;
                    }
                    // A finger moving toward the start (negative velocity) snaps forward.
                    state.settle(velocity);
                    return true;
                default:
                    // Other actions, such as a second pointer, are consumed without changing the
                    // scroll.
                    return true;
            }
        }
    }
}
