/*
 * Keeps the scroll offset and its limit in two IntStateCells. setMaxValue pulls the offset back
 * when the limit shrinks, and scrollBy clamps every move into [0, max] while carrying sub-pixel
 * remainders in accumulator. scrollTo goes through scrollBy, so jumps obey the same bounds.
 */
package unnamed;

/**
 * The scroll state of a scrolling container: offset is the scrolled distance in pixels (an
 * observable int state, so a change redraws the container), from 0 to getMaxValue, which the
 * container's layout sets to how far its content overflows it. scrollBy moves within those bounds
 * and returns the distance consumed; scrollTo jumps to a position.
 */
public class ScrollPosition {
    public final IntStateCell offset;
    /**
     * Starts at Integer.MAX_VALUE, so forward scrolling has no limit until the layout sets a real
     * maximum.
     */
    private final IntStateCell maxValue = new IntStateCell(Integer.MAX_VALUE);
    /** The pixel fraction carried between drags, so slow drags still add up. */
    private float accumulator;

    public ScrollPosition(int initial) {
        this.offset = new IntStateCell(initial);
    }

    public final int getValue() {
        return offset.getIntValue();
    }

    public final int getMaxValue() {
        return maxValue.getIntValue();
    }

    /** Set by the layout; a position past the new end is pulled back to it. */
    public final void setMaxValue(int max) {
        maxValue.setIntValue(max);
        if (getValue() > max) {
            offset.setIntValue(max);
        }
    }

    public final boolean canScrollForward() {
        return getValue() < getMaxValue();
    }

    public final boolean canScrollBackward() {
        return getValue() > 0;
    }

    public final float scrollBy(float delta) {
        // The carried fraction joins the new delta: from 10, a delta of 0.4 leaves the offset at
        // 10 and carries 0.4; a second 0.4 reaches 10.8, moves to 11 and carries -0.2.
        float target = getValue() + delta + accumulator;
        // Whatever part of the delta lies past either bound is not consumed.
        float clamped = Math.max(0f, Math.min(target, (float) getMaxValue()));
        float consumed = clamped - getValue();
        int whole = Math.round(consumed);
        offset.setIntValue(getValue() + whole);
        accumulator = consumed - whole;
        return consumed;
    }

    /** Suspends for nothing: the jump is applied at once. The result is the distance moved. */
    public final Object scrollTo(int value, Continuation continuation) {
        // The jump goes through scrollBy, so a target past max stops at max and any carried
        // fraction is added as well.
        return Float.valueOf(scrollBy(value - getValue()));
    }
}
