/*
 * Turns a node's raw pointer events into a single-pointer press lifecycle. invoke starts a
 * PressGesture event loop on the node. Its onEvent locks onto the first fresh down and opens a
 * Press, then later closes it as a Release or a Cancel. The open Press lives in pressState, shared
 * by onEvent and endPress, so a press left over from an earlier gesture is cancelled when the next
 * one starts. Every start and end is also offered to channel when one is given, and report passes
 * state and event to whatever currentHandler holds at that moment.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * The pointer handlers of press gestures, by variant. Variant 1 (a press gesture bound to an
 * interaction channel): a pointer going down starts a press, kept in pressState and sent to
 * channel, and the current handler (read through currentHandler, so it is always the latest)
 * gets GestureEvent PRESS; going up ends it with a Release and RELEASE (a tap), a cancelled
 * gesture or one that leaves the node with a DisposeAction.Cancel and CANCEL. The handler gets
 * the GestureState (where the pointer is, whether it is down) with each event.
 */
public final class PointerHandlerLambda implements PointerInputEventHandler {
    /**
     * Event kinds passed to report and stored in GestureEvent as its kind.
     */
    public static final int PRESS = 0;
    public static final int RELEASE = 1;
    public static final int CANCEL = 2;

    public final int variant;
    public final MutableState pressState;
    public final MutableState currentHandler;
    public final CoroutineScope2 scope;
    public final EventChannelHolder channel;

    public PointerHandlerLambda(int variant, MutableState pressState, MutableState currentHandler, CoroutineScope2 scope,
            EventChannelHolder channel) {
        this.variant = variant;
        this.pressState = pressState;
        this.currentHandler = currentHandler;
        this.scope = scope;
        this.channel = channel;
    }

    @Override
    public Object invoke(ScopedHandle scope, Continuation continuation) {
        // Each invocation builds a fresh loop with no tracked pointer and returns the suspended
        // marker from awaitEvent, so the body stays pending until the node drops it.
        return new PressGesture().start(scope);
    }

    void report(long position, boolean pressed, int kind) {
        // currentHandler is read on every call rather than captured, so a handler swapped between
        // events is the one called; a value that is not a two-argument function is skipped without
        // error.
        Object handler = currentHandler.getValue();
        if (handler instanceof kotlin.jvm.functions.Function2) {
            ((kotlin.jvm.functions.Function2) handler).invoke(new GestureState(position, pressed), new GestureEvent(kind, position));
        }
    }

    void endPress(InteractionEvent end) {
        // Does nothing when no press is open, so a second end for the same press neither reaches
        // channel nor clears anything; otherwise the end is offered before pressState is cleared.
        Object press = pressState.getValue();
        if (press != null) {
            if (channel != null) {
                channel.offer(end);
            }
            pressState.setValue(null);
        }
    }

    /** A press interaction, at position (packed x, y) in the pressed node. */
    public static final class Press implements InteractionEvent {
        public final long position;

        public Press(long position) {
            this.position = position;
        }
    }

    /** The end of a press by the pointer going up. */
    public static final class Release implements InteractionEvent {
        public final Press press;

        public Release(Press press) {
            this.press = press;
        }
    }

    private final class PressGesture extends PointerInputNode.EventLoop {
        /**
         * Id of the tracked pointer; -1 means idle, and any non-negative value means later events
         * are matched by this id only.
         */
        private long pointer = -1L;

        @Override
        protected void onEvent(PointerInputNode node, PointerEvent event) {
            if (event.changes.isEmpty()) {
                return;
            }
            // While idle only the first change is looked at; while tracking, an event that lacks
            // the tracked pointer is ignored rather than treated as a lift.
            PointerChange change = pointer >= 0 ? event.find(pointer) : (PointerChange) event.changes.get(0);
            if (change == null) {
                return;
            }
            long position = change.position;
            if (pointer < 0) {
                // Starts only on a fresh down (pressed now, not pressed before); a move of an
                // already-down pointer or an up while idle is ignored.
                if (!change.pressed || change.previousPressed) {
                    return;
                }
                pointer = change.id;
                // An unfinished earlier press is cancelled before the new one starts.
                Object old = pressState.getValue();
                if (old != null) {
                    endPress(new DisposeAction.Cancel(old));
                }
                Press press = new Press(position);
                if (channel != null) {
                    channel.offer(press);
                }
                pressState.setValue(press);
                report(position, true, PRESS);
                return;
            }
            // position keeps x's float bits in the high 32 bits and y's in the low 32; with x=10f,
            // y=60f against a 100 by 50 node, y >= height makes the pointer outside.
            float x = Float.intBitsToFloat((int) (position >> 32));
            float y = Float.intBitsToFloat((int) position);
            int width = LayoutNodes.width(node.boundsSize);
            int height = LayoutNodes.height(node.boundsSize);
            boolean outside = x < 0 || y < 0 || x >= width || y >= height;
            // A platform ACTION_CANCEL ends the press as a cancel even when the pointer is still
            // down inside.
            boolean cancelled = event.motionEvent != null
                    && event.motionEvent.getActionMasked() == android.view.MotionEvent.ACTION_CANCEL;
            // Still down and inside: the press continues and nothing is reported.
            if (change.pressed && !outside && !cancelled) {
                return;
            }
            Object press = pressState.getValue();
            if (!change.pressed && !outside && !cancelled) {
                // A Release wraps the Press it ends; if pressState holds something other than a
                // Press, a new Press at the release position is wrapped instead. Only a tap
                // consumes its change; cancels leave it unconsumed.
                endPress(new Release(press instanceof Press ? (Press) press : new Press(position)));
                change.consume();
                report(position, false, RELEASE);
            } else {
                endPress(new DisposeAction.Cancel(press));
                report(position, false, CANCEL);
            }
            // Back to idle, so the next fresh down of any pointer starts a new press.
            pointer = -1L;
        }
    }
}
