/*
 * Turns Android MotionEvents into pointer events whose changes carry both the current and previous
 * sample of every pointer. from computes each pointer's position in the receiving node, its
 * pressed state from the action, and its previous sample by finding the same id in the preceding
 * event through find; typeOf maps the action to a TYPE_ constant. Callers must pass the event
 * built for the previous MotionEvent to get real movement, because without it every pointer starts
 * where it is, unpressed.
 */
package unnamed;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One pointer event as pointer-input handlers see it: changes holds a PointerChange per pointer
 * (its current and previous position, time and pressed state), type what happened (TYPE_*:
 * 1 press, 2 release, 3 move, 4 enter, 5 exit, 6 scroll, 0 unknown) and motionEvent the Android
 * event it came from (null for one made in code). from builds one from a MotionEvent, positions
 * taken relative to the node that receives it. PointerState, the pressed/released record a
 * gesture hands down the controllers, is also one (with no changes); as that record it is what
 * the controllers attach to (a SessionTarget).
 */
public class PointerEvent implements SessionTarget {
    public static final int TYPE_UNKNOWN = 0;
    public static final int TYPE_PRESS = 1;
    public static final int TYPE_RELEASE = 2;
    public static final int TYPE_MOVE = 3;
    public static final int TYPE_ENTER = 4;
    public static final int TYPE_EXIT = 5;
    public static final int TYPE_SCROLL = 6;

    public final List changes;
    public final int type;
    public final MotionEvent motionEvent;

    public PointerEvent(List changes, int type, MotionEvent motionEvent) {
        this.changes = changes;
        this.type = type;
        this.motionEvent = motionEvent;
    }

    /** An event with no pointers. */
    public PointerEvent() {
        // Uses an empty immutable list and no MotionEvent, so find returns null and isConsumed
        // false.
        this(Collections.emptyList(), TYPE_UNKNOWN, null);
    }

    static long pack(float x, float y) {
        // Masking y's bits with 0xFFFFFFFFL stops sign extension: without it a negative y such as
        // -1f would fill the high half with ones and wipe out x.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    static int typeOf(int actionMasked) {
        switch (actionMasked) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                return TYPE_PRESS;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
            // Grouped with the ups, so by type alone a cancel reads as a release.
            case MotionEvent.ACTION_CANCEL:
                return TYPE_RELEASE;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_HOVER_MOVE:
                return TYPE_MOVE;
            case MotionEvent.ACTION_HOVER_ENTER:
                return TYPE_ENTER;
            case MotionEvent.ACTION_HOVER_EXIT:
                return TYPE_EXIT;
            case MotionEvent.ACTION_SCROLL:
                return TYPE_SCROLL;
            default:
                return TYPE_UNKNOWN;
        }
    }

    /**
     * The event for a MotionEvent whose pointer at actionIndex is at (x, y) in the receiving node
     * (the other pointers are shifted by the same offset). Each change's previous sample is the
     * same pointer's change in previous; a pointer new to this event starts unpressed where it
     * is. The pointer that goes up (and all of them on UP or CANCEL) is no longer pressed.
     */
    public static PointerEvent from(MotionEvent event, float x, float y, PointerEvent previous) {
        int action = event.getActionMasked();
        int actionIndex = event.getActionIndex();
        // dx and dy shift event coordinates into the node's: if the action pointer's event x is
        // 100 and the node sees it at 40, dx is -60 and a second pointer at 150 lands at 90.
        float dx = x - event.getX(actionIndex);
        float dy = y - event.getY(actionIndex);
        // Scroll is grouped with hover so that no pointer of a scroll event counts as pressed.
        boolean hover = action == MotionEvent.ACTION_HOVER_ENTER || action == MotionEvent.ACTION_HOVER_MOVE
                || action == MotionEvent.ACTION_HOVER_EXIT || action == MotionEvent.ACTION_SCROLL;
        int count = event.getPointerCount();
        ArrayList changes = new ArrayList(count);
        long time = event.getEventTime();
        for (int i = 0; i < count; i++) {
            long id = event.getPointerId(i);
            long position = pack(event.getX(i) + dx, event.getY(i) + dy);
            boolean pressed;
            if (hover) {
                pressed = false;
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                pressed = false;
            } else if (action == MotionEvent.ACTION_POINTER_UP) {
                // On ACTION_POINTER_UP only the pointer at actionIndex is released; the others
                // stay pressed.
                pressed = i != actionIndex;
            } else {
                pressed = true;
            }
            // Matched by pointer id, not index, because a pointer's index can change between
            // MotionEvents as pointers come and go.
            PointerChange before = previous != null ? previous.find(id) : null;
            long previousTime = before != null ? before.uptimeMillis : time;
            long previousPosition = before != null ? before.position : position;
            // A pointer absent from previous reads as previously unpressed, so its first pressed
            // sample counts as a down.
            boolean previousPressed = before != null && before.pressed;
            int toolType = event.getToolType(i);
            // Only ACTION_SCROLL carries a scroll delta, with the vertical axis negated before
            // packing; other actions pack zero.
            long scroll = action == MotionEvent.ACTION_SCROLL
                    ? pack(event.getAxisValue(MotionEvent.AXIS_HSCROLL, i), -event.getAxisValue(MotionEvent.AXIS_VSCROLL, i))
                    : 0L;
            // Every change is created unconsumed, so consumption always starts fresh for each
            // event.
            changes.add(new PointerChange(id, time, position, pressed, event.getPressure(i), previousTime, previousPosition,
                    previousPressed, false, toolType, scroll, 1f, 0L));
        }
        return new PointerEvent(changes, typeOf(action), event);
    }

    /** The change of the pointer with this id, or null. */
    public final PointerChange find(long id) {
        // Linear scan in pointer order; the first change with the id wins.
        for (int i = 0; i < changes.size(); i++) {
            PointerChange change = (PointerChange) changes.get(i);
            if (change.id == id) {
                return change;
            }
        }
        return null;
    }

    /** Whether a handler consumed some change of this event. */
    public final boolean isConsumed() {
        // True as soon as any one change is consumed.
        for (int i = 0; i < changes.size(); i++) {
            if (((PointerChange) changes.get(i)).isConsumed()) {
                return true;
            }
        }
        return false;
    }
}
