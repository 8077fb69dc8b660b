/*
 * Turns pointer events on a horizontal track into slider values. Each invoke starts a fresh
 * Gesture loop that locks onto the first newly pressed pointer and, once it is dragging, maps that
 * pointer's x through valueAt and moveTo. moveTo writes currentProgress and only then calls
 * onValueChange; on release, currentProgress is read back for onValueChangeFinished, so the final
 * report is always the last value moved to. kind only decides whether dragging starts on the press
 * (0) or once the pointer passes the slop (any other value).
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * The pointer handlers of the progress slider. The drag handler (built with a kind, 1) follows a
 * pointer that has moved past the touch slop along the track; the tap handler (kind 0) sets the
 * value where the track is pressed and then follows the pointer too. Both map the pointer's x
 * over the track width (width, in px) onto start..end, store the value in currentProgress and
 * report it to onValueChange; when the pointer goes up, onValueChangeFinished gets the last
 * value. A cancelled gesture reports nothing more.
 */
public final class SliderPointerHandler implements PointerInputEventHandler {
    public final Callback1 onValueChangeFinished;
    public final float start;
    public final float end;
    public final Callback1 onValueChange;
    public final MutableState2 width;
    public final FloatState currentProgress;
    public final int kind;

    public SliderPointerHandler(Callback1 onValueChangeFinished, float start, float end, Callback1 onValueChange,
            MutableState2 width, FloatState currentProgress, int kind) {
        this.onValueChangeFinished = onValueChangeFinished;
        this.start = start;
        this.end = end;
        this.onValueChange = onValueChange;
        this.width = width;
        this.currentProgress = currentProgress;
        this.kind = kind;
    }

    /**
     * Builds the tap handler: kind 0, so the value jumps to the press point at once.
     */
    public SliderPointerHandler(float start, float end, Callback1 onValueChange, MutableState2 width,
            FloatState currentProgress, Callback1 onValueChangeFinished) {
        this(onValueChangeFinished, start, end, onValueChange, width, currentProgress, 0);
    }

    /** The value at x px along the track, kept within start..end. */
    float valueAt(float x) {
        // The track width is read on every call, so a resized track maps correctly without
        // rebuilding the handler.
        int trackWidth = ((Number) width.getValue()).intValue();
        // A width of 0 or less gives fraction 0, so the value is start and there is no division by
        // zero.
        float fraction = trackWidth > 0 ? x / trackWidth : 0f;
        // Example: start 0, end 10, width 200 px; x 50 gives 0.25, so 2.5; x -20 is clamped to 0,
        // so 0; x 260 is clamped to 1, so 10.
        fraction = Math.max(0f, Math.min(1f, fraction));
        return start + (end - start) * fraction;
    }

    void moveTo(float x) {
        float value = valueAt(x);
        // The store comes before the callback, so code run by onValueChange already reads the new
        // currentProgress.
        currentProgress.setFloat(value);
        onValueChange.invoke(value);
    }

    @Override
    public Object invoke(ScopedHandle scope, Continuation continuation) {
        return new Gesture().start(scope);
    }

    private final class Gesture extends PointerInputNode.EventLoop {
        /**
         * -1 means no pointer is tracked; real pointer ids are taken to be 0 or more.
         */
        private long pointer = -1L;
        private float downX;
        private boolean dragging;

        @Override
        protected void onEvent(PointerInputNode node, PointerEvent event) {
            if (event.changes.isEmpty()) {
                return;
            }
            // Once a press is tracked, only that pointer's change counts; a second finger's events
            // are ignored.
            PointerChange change = pointer >= 0 ? event.find(pointer) : (PointerChange) event.changes.get(0);
            // The tracked pointer is absent from this event, so the event is skipped and the
            // gesture stays open.
            if (change == null) {
                return;
            }
            // The packed position keeps x as float bits in its high 32 bits.
            float x = Float.intBitsToFloat((int) (change.position >> 32));
            if (pointer < 0) {
                // Only a fresh press (down now, up before) opens a gesture, so a pointer already
                // down when the handler started is never picked up.
                if (!change.pressed || change.previousPressed) {
                    return;
                }
                pointer = change.id;
                downX = x;
                // The tap kind drags from the press itself; the drag kind waits until the pointer
                // passes the slop.
                dragging = kind == 0;
                if (kind == 0) {
                    moveTo(x);
                    change.consume();
                }
                return;
            }
            boolean cancelled = event.motionEvent != null
                    && event.motionEvent.getActionMasked() == android.view.MotionEvent.ACTION_CANCEL;
            // Once past the slop, dragging stays on for the rest of the gesture, even if the
            // pointer comes back near downX.
            if (!dragging && Math.abs(x - downX) > touchSlop()) {
                dragging = true;
            }
            if (change.pressed) {
                // Before the slop is passed, moves are not consumed, so a parent, such as a
                // scroller, can still take the gesture.
                if (dragging) {
                    moveTo(x);
                    change.consume();
                }
                return;
            }
            // The pointer went up (or the gesture was cancelled): the gesture ends here.
            if (dragging && !cancelled) {
                // Reports the value that was last moved to, not one for the release point, because
                // x is not applied on the up event.
                onValueChangeFinished.invoke(currentProgress.getFloat());
            }
            // Resetting lets the next fresh press of any pointer start a new gesture.
            pointer = -1L;
            dragging = false;
        }
    }
}
