/*
 * Immutable record of one pointer within a platform input event. Every field is set once in the
 * constructor and never changed afterwards.
 */
package unnamed;

import java.util.List;

/**
 * One pointer of a platform input event: its id, time, local and screen position (packed
 * offsets), whether it is down, pressure, tool type, historical samples, scroll delta and the
 * gesture scale and pan of a trackpad, and the event's original position.
 */
public final class PointerInputEventData {
    public final long pointerId;
    public final long uptime;
    public final long positionOnScreen;
    /**
     * position is the pointer in local coordinates and positionOnScreen in screen coordinates,
     * both packed into one long.
     */
    public final long position;
    public final boolean down;
    public final float pressure;
    public final int type;
    /**
     * Stored as given with no copy, so later changes to the list by its creator show through this
     * field.
     */
    public final List<?> historical;
    public final long scrollDelta;
    public final float scaleGestureFactor;
    public final long panGestureOffset;
    public final long originalEventPosition;

    public PointerInputEventData(long pointerId, long uptime, long positionOnScreen, long position, boolean down,
            float pressure, int type, List<?> historical, long scrollDelta, float scaleGestureFactor,
            long panGestureOffset, long originalEventPosition) {
        this.pointerId = pointerId;
        this.uptime = uptime;
        this.positionOnScreen = positionOnScreen;
        this.position = position;
        this.down = down;
        this.pressure = pressure;
        this.type = type;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
        this.scaleGestureFactor = scaleGestureFactor;
        this.panGestureOffset = panGestureOffset;
        this.originalEventPosition = originalEventPosition;
    }
}
