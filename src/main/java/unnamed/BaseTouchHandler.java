/*
 * Pointer and indirect presses both go through startPress, dispatchCommit and startSwipeTracking,
 * which keep pendingEvent and tracker in step and emit a matching end for every start sent to
 * channel. Key presses are held in keyPress instead, so a key click and a pointer press never end
 * each other. size is refreshed on every pointer event and is what the key-press centre and
 * timeoutFor measure from. channel may stay null, so every emit checks it first.
 */
package unnamed;

import android.view.KeyEvent;

/**
 * The base of the clickable touch handlers (Compose's AbstractClickableNode): a modifier node
 * that takes pointer events (processTouch), indirect touch events (processFrame), click keys
 * (Enter, numpad Enter, D-pad centre, Space: onKeyDown/onKeyUp) and gives its semantics
 * (applySemantics: the click action, then the subclass's applyProperties). While started
 * (enabled) a press is emitted into the interaction source channel as a PendingTouch and ended
 * with a TouchEvent (released or cancelled); tracker follows the press for the indication.
 * drainTouches performs the click (onClick).
 */
public abstract class BaseTouchHandler extends ModifierNodeBase implements PointerInputHandler, KeyInputModifier {
    /**
     * Null until ensureTracker creates one, and stays null when no indication needs it.
     */
    public EventChannelHolder channel;
    public final Object indication;
    public boolean started;
    public final boolean focusable;
    public String onClickLabel;
    public final Object role;
    public Action0 onClick;
    /** The press now emitted into channel, if any. */
    public PendingTouch pendingEvent;
    public TouchTracker tracker;
    /** The node's size (width << 32 | height) from the last pointer event. */
    public long size;
    /**
     * The press started by a click key, kept apart from pendingEvent.
     */
    private PendingTouch keyPress;

    public BaseTouchHandler(EventChannelHolder channel, Object indication, boolean started, boolean focusable,
            String onClickLabel, Object role, Action0 onClick) {
        this.channel = channel;
        this.indication = indication;
        this.started = started;
        this.focusable = focusable;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
    }

    /** The pointer input stream was cancelled: end the press and drop the pointer state. */
    public abstract void cancelPending();

    /** The node is reset (detached for reuse): drop the key state. */
    public abstract void onReset();

    /** An indirect touch event in the given pass. */
    public abstract void processFrame(SampleBatch batch, LoadPhase stage);

    /** Adds the subclass's own semantics. */
    public abstract void applyProperties(PropertyBuilder bundle);

    /** The indirect touch stream was cancelled. */
    public abstract void onSwipeAbort();

    /** Key input was cancelled (focus lost). */
    public abstract void resetTracking();

    /** A click key went down; true when the subclass consumed it. */
    public abstract boolean onKeyDown(KeyEvent event);

    /** A click key went up. */
    public abstract void onKeyUp(KeyEvent event);

    /** A pointer event in the given pass; bounds is the node's size. Subclasses call super first. */
    public void processTouch(FrameBatch batch, LoadPhase stage, long bounds) {
        // size is stored before anything else, so subclass handling and later key presses measure
        // from the current bounds.
        this.size = bounds;
        ensureTracker();
    }

    @Override
    public final void onPointerEvent(PointerEvent event, LoadPhase pass, long size) {
        // Events that are not already FrameBatches are rebuilt from their changes, type and motion
        // event, so processTouch always receives a FrameBatch.
        FrameBatch batch = event instanceof FrameBatch ? (FrameBatch) event
                : new FrameBatch(event.changes, event.type, event.motionEvent);
        processTouch(batch, pass, size);
    }

    @Override
    public final void onInputCancelled() {
        cancelPending();
    }

    @Override
    public void onDetach() {
        // Any open press is cancelled before the key state is dropped, so channel is never left
        // with a press that has no end.
        startSwipeTracking(false);
        onReset();
        super.onDetach();
    }

    @Override
    public final boolean handleKeyEvent(KeyEvent event) {
        // Returning false leaves disabled nodes and non-click keys to other handlers.
        if (!started || !isClickKey(event)) {
            return false;
        }
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            boolean consumed = false;
            if (keyPress == null) {
                // A key press starts at the node's centre.
                long center = ((long) Float.floatToRawIntBits((size >> 32) / 2.0f) << 32)
                        | (Float.floatToRawIntBits((int) size / 2.0f) & 0xFFFFFFFFL);
                // Example: a size of 200 wide and 100 high, packed as 200L << 32 | 100, gives a
                // centre packed from the float bits of 100.0f and 50.0f.
                keyPress = new PendingTouch(center);
                if (channel != null) {
                    channel.offer(keyPress);
                }
                consumed = true;
            }
            // onKeyDown always runs. A repeated down while keyPress is already set emits nothing,
            // so consumption is left to onKeyDown.
            return onKeyDown(event) || consumed;
        }
        if (event.getAction() == KeyEvent.ACTION_UP) {
            if (keyPress != null) {
                if (channel != null) {
                    channel.offer(new TouchEvent(keyPress, true));
                }
                keyPress = null;
            }
            onKeyUp(event);
            // Every click-key up is consumed while started, even one with no recorded down.
            return true;
        }
        // Any other key action is not handled.
        return false;
    }

    private static boolean isClickKey(KeyEvent event) {
        int code = event.getKeyCode();
        return code == KeyEvent.KEYCODE_DPAD_CENTER || code == KeyEvent.KEYCODE_ENTER
                || code == KeyEvent.KEYCODE_NUMPAD_ENTER || code == KeyEvent.KEYCODE_SPACE;
    }

    /** The node's semantics: its click action (while started), then the subclass's. */
    public final void applySemantics(PropertyBuilder bundle) {
        if (started) {
            // The click action is only offered while started, so a disabled node exposes no click.
            bundle.put(SemanticsActions.ON_CLICK, new ActionEntry(onClickLabel, new SeekCallback(10, this)));
        }
        applyProperties(bundle);
    }

    /** The node's coroutine scope: the press jobs run in it and end when the node detaches. */
    public final CoroutineScope2 getScope() {
        return getCoroutineScope();
    }

    /** Makes the interaction source the indication needs when none was given. */
    public final void ensureTracker() {
        // A source is only created when an indication needs one; without it, presses are tracked
        // but never emitted.
        if (channel == null && indication != null) {
            channel = new EventChannelHolder();
        }
    }

    /** Attaches the press tracker to this node's layout node. */
    public final void attachTracker(TouchTracker t) {
        // The layout node is set before onAttach, so the tracker attaches under this node's layout
        // node.
        t.layoutNode = this.layoutNode;
        t.onAttach();
    }

    /** An indirect press started at the sample's position. */
    public final void startDownTracking(TouchSample sample) {
        startPress(sample.position);
    }

    /** A pointer press started at the change's position. */
    public final void startUpTracking(ImageFrame frame) {
        startPress(frame.position);
    }

    private void startPress(long position) {
        // A press still open when a new one starts is ended first, so no emitted press is left
        // without an end.
        if (pendingEvent != null && channel != null) {
            channel.offer(new TouchEvent(pendingEvent));
        }
        pendingEvent = new PendingTouch(position);
        if (channel != null) {
            channel.offer(pendingEvent);
        }
        if (tracker != null) {
            tracker.press(position);
        }
    }

    /** The press ended as a release at position (indirect for an indirect touch). */
    public final void dispatchCommit(long position, boolean indirect) {
        if (pendingEvent != null) {
            if (channel != null) {
                channel.offer(new TouchEvent(pendingEvent, true));
            }
            // Clearing pendingEvent stops a later cancel from ending the same press a second time.
            pendingEvent = null;
        }
        if (tracker != null) {
            tracker.release(position);
        }
    }

    /** The press of the given input (indirect or pointer) was dropped: cancel it. */
    public final void startSwipeTracking(boolean indirect) {
        // With no press open, only the tracker is cancelled.
        if (pendingEvent != null) {
            if (channel != null) {
                channel.offer(new TouchEvent(pendingEvent));
            }
            pendingEvent = null;
        }
        if (tracker != null) {
            tracker.cancel();
        }
    }

    /** Performs the click. */
    public final void drainTouches() {
        Action0 action = onClick;
        // A null onClick makes the click do nothing.
        if (action != null) {
            action.invoke();
        }
    }

    /**
     * How far outside bounds (the node's size, width << 32 | height) a pointer still counts as on
     * the node: half of what the node lacks of the minimum touch target on each axis, as a packed
     * size (x << 32 | y float bits).
     */
    public final long timeoutFor(long bounds) {
        // Example: a minimum of 48 with bounds 40 wide and 60 high gives x = 4 and y = max(0, -6)
        // = 0, so only the width is extended.
        float minimum = ((TouchSettings) Delay.currentValueOf(this, ServiceKeys.TOUCH_SETTINGS)).minimumTouchTarget;
        // The max stops a node that is already larger than the minimum from having its touch area
        // reduced.
        float x = Math.max(0.0f, (minimum - (int) (bounds >> 32)) / 2.0f);
        float y = Math.max(0.0f, (minimum - (int) bounds) / 2.0f);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
