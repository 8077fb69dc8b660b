/*
 * Holds one immutable sample of a pointer in an input event, plus one mutable flag recording
 * whether some handler has consumed it. Several fields are aliases filled from the same
 * constructor argument: timeMillis from uptime, packedValue from position, down from pressed and
 * kind from type. Readers expecting either name therefore see the same value. The consume, close
 * and markHandled methods all set the single flag, and isConsumed and isHandled both read it.
 * isReleased combines that flag with the previous and current pressed states.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * One pointer's change in a pointer event (Compose's PointerInputChange): id, time (uptime, also
 * timeMillis), position (packed floats; also packedValue), pressed and pressure, the previous
 * sample, the pointer type (kind), the historical samples, scroll delta, zoom factor, pan offset
 * and the position in the original event. consume (also close, markHandled) marks it consumed;
 * isReleased: it went up in this event and nobody consumed it. PointerChange (what
 * PointerInputNode delivers) extends it, so code reading a change as either name gets one object.
 */
public class ImageFrame {
    public final long id;
    public final long uptime;
    public final long timeMillis;
    public final long position;
    public final long packedValue;
    public final boolean pressed;
    public final boolean down;
    public final float pressure;
    public final long previousUptime;
    public final long previousPosition;
    public final boolean previousPressed;
    public final int type;
    public final int kind;
    public final List<?> historical;
    public final long scrollDelta;
    public final float scaleGestureFactor;
    public final long panGestureOffset;
    public final long originalEventPosition;
    /**
     * Starts false and is only ever set to true; no method clears it.
     */
    private boolean consumed;

    public ImageFrame(long id, long uptime, long position, boolean pressed, float pressure, long previousUptime,
                      long previousPosition, boolean previousPressed, int type, List<?> historical, long scrollDelta,
                      float scaleGestureFactor, long panGestureOffset, long originalEventPosition) {
        this.id = id;
        this.uptime = uptime;
        // Filled from the same argument as uptime, so the two fields can never differ.
        this.timeMillis = uptime;
        this.position = position;
        this.packedValue = position;
        this.pressed = pressed;
        this.down = pressed;
        this.pressure = pressure;
        this.previousUptime = previousUptime;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
        this.type = type;
        this.kind = type;
        // A null list becomes the shared immutable empty list, so history() never returns null,
        // and callers must not add to what it returns.
        this.historical = historical == null ? Collections.emptyList() : historical;
        this.scrollDelta = scrollDelta;
        this.scaleGestureFactor = scaleGestureFactor;
        this.panGestureOffset = panGestureOffset;
        this.originalEventPosition = originalEventPosition;
    }

    /**
     * Marks the change as consumed for every later handler, because the same object is passed
     * along.
     */
    public void consume() {
        consumed = true;
    }

    public void close() {
        consume();
    }

    public void markHandled() {
        consume();
    }

    public boolean isConsumed() {
        return consumed;
    }

    public boolean isHandled() {
        return isConsumed();
    }

    /** The pointer went up in this event and no one consumed that yet. */
    public boolean isReleased() {
        // For example, previousPressed true, pressed false and not consumed gives true; once any
        // handler calls consume, the same change reports false.
        return !isConsumed() && previousPressed && !pressed;
    }

    public List<?> history() {
        return historical;
    }

    @Override
    public String toString() {
        // Prints the packed position in hex, because it holds two floats packed into one long
        // rather than a plain number.
        return "PointerInputChange(id=" + id + ", uptime=" + uptime + ", position=" + Long.toHexString(position)
                + ", pressed=" + pressed + ", previousPressed=" + previousPressed + ", consumed=" + consumed + ")";
    }
}
