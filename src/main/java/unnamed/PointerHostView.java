/*
 * Keeps its own copy of the most recent touch or hover event seen by this layout, so the event can
 * be dispatched again through the normal path. dispatchTouchEvent and dispatchHoverEvent copy each
 * event before passing it on. scheduleResend queues the resend task, and sendSimulatedEvent builds
 * a new event from a given one and dispatches it.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * A host view that replays its last pointer event when the content under the pointer may have
 * changed without the pointer moving (Compose's resend of motion events): it keeps a copy of the
 * last touch or hover event (lastMotionEvent, with its time lastEventTime), and a TaskRunner of
 * kind 0 posted on it sends a simulated event of a chosen action at the same place
 * (sendSimulatedEvent), as a hover event or a touch event by its action.
 */
public class PointerHostView extends FrameLayout {
    /**
     * An owned copy made with MotionEvent.obtain and recycled when replaced, so callers must not
     * recycle it or keep it across events.
     */
    public MotionEvent lastMotionEvent;
    public long lastEventTime;
    private final TaskRunner resend = new TaskRunner(0, this);

    public PointerHostView(Context context) {
        super(context);
    }

    private void remember(MotionEvent event) {
        // Copies first and recycles the old copy after, so lastMotionEvent always refers to a live
        // event; the incoming event belongs to the framework and may be reused after dispatch.
        MotionEvent previous = lastMotionEvent;
        lastMotionEvent = MotionEvent.obtain(event);
        lastEventTime = event.getEventTime();
        if (previous != null) {
            previous.recycle();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        remember(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean dispatchHoverEvent(MotionEvent event) {
        remember(event);
        return super.dispatchHoverEvent(event);
    }

    /** Asks for the last event to be replayed once the current frame's changes are laid out. */
    public final void scheduleResend() {
        // Removing before posting keeps at most one resend queued, however often this is called in
        // a frame.
        removeCallbacks(resend);
        post(resend);
    }

    /**
     * Sends a copy of event with the given action and time (a hover action as a hover event,
     * any other as a touch event). With forceHover a touch action goes as a hover event too.
     */
    public final void sendSimulatedEvent(MotionEvent event, int action, long eventTime, boolean forceHover) {
        // A zero down time is replaced by eventTime, so the copy never carries a zero down time;
        // position and meta state come from event.
        MotionEvent simulated = MotionEvent.obtain(event.getDownTime() == 0L ? eventTime : event.getDownTime(), eventTime,
                action, event.getX(), event.getY(), event.getMetaState());
        simulated.setSource(event.getSource());
        try {
            boolean hover = forceHover || action == MotionEvent.ACTION_HOVER_MOVE || action == MotionEvent.ACTION_HOVER_ENTER
                    || action == MotionEvent.ACTION_HOVER_EXIT;
            if (hover) {
                // Calls the superclass directly so remember is skipped and the simulated event
                // does not replace lastMotionEvent.
                super.dispatchHoverEvent(simulated);
            } else {
                super.dispatchTouchEvent(simulated);
            }
        } finally {
            // Recycled in finally so the obtained event goes back to the pool even if dispatch
            // throws.
            simulated.recycle();
        }
    }
}
