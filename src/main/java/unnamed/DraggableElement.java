/*
 * Turns touch events into scroll deltas along one orientation. onTouch picks x or y, and on each
 * move it hands the difference from the previous event's position to the state's dispatchDelta.
 * The delta is negated when reverseDirection is set. equals compares every constructor argument by
 * identity, so a rebuilt element holding the same objects counts as unchanged.
 */
package unnamed;

import android.view.MotionEvent;

/**
 * The draggable (scrollable) element of a scroll container: a touch that goes down in its bounds
 * is taken when enabled, and each move along the orientation is handed to the state as a delta
 * (reversed when reverseDirection, so moving the finger up scrolls the content forward). The
 * first three arguments (canDrag, onDragStarted, onDragStopped) and the interactions channel
 * are kept for equality; the state does the scrolling.
 */
public final class DraggableElement implements Modifier.PointerElement {
    public final Object canDrag;
    public final Object onDragStarted;
    public final Object onDragStopped;
    public final EventChannelHolder interactions;
    public final Orientation orientation;
    public final DragHandler state;
    public final boolean enabled;
    public final boolean reverseDirection;
    /**
     * The position along the orientation at the previous accepted event; each move is measured
     * against it.
     */
    private float last;

    public DraggableElement(Object canDrag, Object onDragStarted, Object onDragStopped, EventChannelHolder interactions,
            Orientation orientation, DragHandler state, boolean enabled, boolean reverseDirection) {
        this.canDrag = canDrag;
        this.onDragStarted = onDragStarted;
        this.onDragStopped = onDragStopped;
        this.interactions = interactions;
        this.orientation = orientation;
        this.state = state;
        this.enabled = enabled;
        this.reverseDirection = reverseDirection;
    }

    @Override
    public boolean onTouch(MotionEvent event, float x, float y, int width, int height) {
        // When disabled, the event is not consumed and last keeps its old value.
        if (!enabled) {
            return false;
        }
        float position = orientation == Orientation.Vertical ? y : x;
        // Down and other non-move actions only record the position, so the first move is measured
        // from where the finger went down.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float delta = position - last;
            // A zero delta is not dispatched, for example a move only along the other axis.
            if (delta != 0f) {
                state.dispatchDelta(reverseDirection ? -delta : delta);
            }
        }
        last = position;
        return true;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof DraggableElement)) {
            return false;
        }
        DraggableElement that = (DraggableElement) other;
        return that.state == state && that.orientation == orientation && that.enabled == enabled
                && that.reverseDirection == reverseDirection && that.interactions == interactions
                && that.canDrag == canDrag && that.onDragStarted == onDragStarted && that.onDragStopped == onDragStopped;
    }

    @Override
    public int hashCode() {
        // Hashes only the state's identity and the orientation, both of which equals checks, so
        // equal elements hash alike.
        return System.identityHashCode(state) * 31 + (orientation == Orientation.Vertical ? 1 : 0);
    }
}
