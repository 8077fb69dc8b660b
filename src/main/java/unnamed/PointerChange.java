/*
 * Holds one pointer's data for a frame: current and previous time, position and pressed state,
 * plus pressure, type, scroll, scale and pan values and an optional history list. Consumption is
 * kept in two flags or forwarded through consumedDelegate, so a chain of changes can share one
 * consumed state. The 14-argument constructor builds on the 13-argument one, then adds history and
 * raw position. toString reports every field, with consumption read through isConsumed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One pointer's state for a frame: the current and previous sample, the consumed flags, and an
 * optional delegate that owns consumption. Extends ImageFrame, the other name of a pointer change
 *, whose consume/isConsumed/history it overrides.
 */
public final class PointerChange extends ImageFrame {
    /**
     * When non-null, consume and isConsumed act on this change instead of the local flags.
     */
    public PointerChange consumedDelegate;
    /**
     * May be null; getHistorical turns that into an empty list.
     */
    public ArrayList historical;
    /**
     * Zero unless set by the 14-argument constructor.
     */
    public long rawPosition;
    public final long id;
    public final long uptimeMillis;
    public final long position;
    public final boolean pressed;
    public final float pressure;
    public final long previousUptimeMillis;
    public final long previousPosition;
    public final boolean previousPressed;
    public final int type;
    public final long scrollDelta;
    public final float scaleFactor;
    public final long panOffset;
    /**
     * Both consumption flags start from the constructor's consumed argument.
     */
    public boolean downConsumed;
    public boolean moveConsumed;

    public PointerChange(long id, long uptimeMillis, long position, boolean pressed, float pressure, long previousUptimeMillis,
            long previousPosition, boolean previousPressed, boolean consumed, int type, long scrollDelta, float scaleFactor,
            long panOffset) {
        // The superclass receives null history and a zero raw position; this class keeps its own
        // copy of each sample field.
        super(id, uptimeMillis, position, pressed, pressure, previousUptimeMillis, previousPosition, previousPressed, type,
                null, scrollDelta, scaleFactor, panOffset, 0L);
        this.id = id;
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.pressed = pressed;
        this.pressure = pressure;
        this.previousUptimeMillis = previousUptimeMillis;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
        this.type = type;
        this.scrollDelta = scrollDelta;
        this.scaleFactor = scaleFactor;
        this.panOffset = panOffset;
        rawPosition = 0L;
        this.downConsumed = consumed;
        moveConsumed = consumed;
    }

    // Consumption is forwarded to the delegate when one is set.
    public final void consume() {
        // With a delegate, only the delegate's flags change and this object's stay as they were;
        // the call walks the delegate chain until a change without a delegate sets both flags.
        PointerChange delegate = this.consumedDelegate;
        if (delegate == null) {
            downConsumed = true;
            moveConsumed = true;
            return;
        }
        if (delegate != null) {
            delegate.consume();
        }
    }

    @Override
    public List<?> history() {
        // Routes the superclass's history accessor to this class's list.
        return getHistorical();
    }

    public final List getHistorical() {
        List historical = this.historical;
        // Never returns null: a missing list becomes the shared empty list.
        return historical == null ? EmptyList.instance : historical;
    }

    public final boolean isConsumed() {
        PointerChange delegate = this.consumedDelegate;
        if (delegate != null) {
            // Reports the delegate's state, so after consume() on a delegated change this returns
            // true even though the local flags stay false.
            return delegate.isConsumed();
        }
        // Either flag alone counts as consumed.
        return downConsumed || moveConsumed;
    }

    @Override
    public final String toString() {
        String idText = PointerIds.format(id);
        String positionText = Offsets.format(position);
        String previousPositionText = Offsets.format(previousPosition);
        boolean consumed = isConsumed();
        String typeText = PointerTypes.describe(type);
        List list = getHistorical();
        String scrollDeltaText = Offsets.format(scrollDelta);
        String panOffsetText = Offsets.format(panOffset);
        return "PointerInputChange(id=" + idText + ", uptimeMillis=" + uptimeMillis + ", position=" + positionText + ", pressed=" + pressed
                + ", pressure=" + pressure + ", previousUptimeMillis=" + previousUptimeMillis + ", previousPosition=" + previousPositionText + ", previousPressed="
                + previousPressed + ", isConsumed=" + consumed + ", type=" + typeText + ", historical=" + list + ", scrollDelta=" + scrollDeltaText
                + ", scaleFactor=" + scaleFactor + ", panOffset=" + panOffsetText + ")";
    }

    public PointerChange(long id, long uptimeMillis, long position, boolean pressed, float pressure, long previousUptimeMillis,
            long previousPosition, boolean previousPressed, int type, ArrayList historical, long scrollDelta,
            float scaleFactor, long panOffset, long rawPosition) {
        // Starts with both flags false, then stores the history and raw position that the other
        // constructor leaves unset.
        this(id, uptimeMillis, position, pressed, pressure, previousUptimeMillis, previousPosition, previousPressed, false, type,
                scrollDelta, scaleFactor, panOffset);
        this.historical = historical;
        this.rawPosition = rawPosition;
    }
}
