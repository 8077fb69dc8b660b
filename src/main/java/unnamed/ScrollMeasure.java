/*
 * Converts between one-axis floats and packed two-axis offsets and routes scrolls to consumeDelta.
 * Each instance makes its own ScrollScope that points back at itself. performScroll takes the
 * logic from the scope it is given, not from this instance.
 */
package unnamed;

/**
 * The scrolling logic of a scrollable container: it turns a one-axis scroll delta into a packed
 * offset along its orientation and back (float bits, x high, y low), reverses the direction when
 * the container is reversed, and hands deltas to the scrollable state (consumeDelta: the delta
 * in, the part consumed out). scrollScope is the scope scroll blocks run in. Scroller is the same
 * thing under its other name (it extends this class).
 */
public class ScrollMeasure {
    public final ValueCallback3 consumeDelta;
    public final boolean vertical;
    public final boolean reverseDirection;
    public final ScrollScope scrollScope;

    public ScrollMeasure(ValueCallback3 consumeDelta, boolean vertical, boolean reverseDirection) {
        this.consumeDelta = consumeDelta;
        this.vertical = vertical;
        this.reverseDirection = reverseDirection;
        this.scrollScope = new ScrollScope(this);
    }

    static long pack(float x, float y) {
        // The mask keeps y's sign-extended bits from overwriting x in the high half. Example:
        // pack(0f, -1f) keeps the high half all zero, which is x's bits.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }

    public final float reverseIfNeeded(float value) {
        return reverseDirection ? -value : value;
    }

    public final long reverseIfNeeded(long offset) {
        if (!reverseDirection) {
            return offset;
        }
        // Both components are negated, so a reversed (3, -4) becomes (-3, 4).
        return pack(-Float.intBitsToFloat((int) (offset >> 32)), -Float.intBitsToFloat((int) offset));
    }

    public final long toOffset(float value) {
        // Negative zero also compares equal to 0.0F here, so it packs to 0L as well.
        if (value == 0.0F) {
            return 0L;
        }
        return vertical ? pack(0.0F, value) : pack(value, 0.0F);
    }

    public final float toFloat(long offset) {
        return vertical ? Float.intBitsToFloat((int) offset) : Float.intBitsToFloat((int) (offset >> 32));
    }

    /** Scrolls by the offset's component along the axis; returns the consumed part as an offset. */
    public final long performScroll(ScrollScope scope, long offset, int source) {
        ScrollMeasure logic = scope.scrollLogic;
        float delta = logic.toFloat(offset);
        // consumeDelta must return a Number, and its float value is repacked on the same axis.
        // Example: on a horizontal logic, offset (10, 0) gives a delta of 10, and a consumed 6
        // returns (6, 0).
        float consumed = ((Number) logic.consumeDelta.invoke(delta)).floatValue();
        return logic.toOffset(consumed);
    }

    public final long dispatchScroll(ScrollScope scope, long offset, int source) {
        return performScroll(scope, offset, source);
    }
}
