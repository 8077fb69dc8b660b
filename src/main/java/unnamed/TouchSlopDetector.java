/*
 * Accumulates movement across calls in totalX and totalY, so one detector serves one pointer's
 * gesture. add reports when the slop is crossed, and reset clears the sums when the gesture
 * restarts.
 */
package unnamed;

/**
 * A touch-slop detector (Compose's TouchSlopDetector, kept by a drag's wait
 * for the touch slop, SuspendingStep.channel): it sums a pointer's movement along the drag's
 * orientation (or both axes when orientation is null) and tells when the sum first passes the
 * slop, returning the movement beyond it.
 */
public final class TouchSlopDetector {
    public final Orientation orientation;
    private float totalX;
    private float totalY;

    public TouchSlopDetector(Orientation orientation) {
        this.orientation = orientation;
    }

    /**
     * Adds one movement; returns the distance past the slop once it is passed (the total is then
     * cleared), else NaN.
     */
    public float add(float dx, float dy, float touchSlop) {
        // Both sums grow on every call, even on the axis an oriented detector ignores, until the
        // slop is crossed or reset is called.
        totalX += dx;
        totalY += dy;
        float distance;
        if (orientation == Orientation.Horizontal) {
            distance = Math.abs(totalX);
        } else if (orientation == Orientation.Vertical) {
            distance = Math.abs(totalY);
        } else {
            distance = (float) Math.hypot(totalX, totalY);
        }
        // Below the slop the result is NaN. Callers must test it with Float.isNaN, because NaN
        // compares equal to nothing.
        if (distance < touchSlop) {
            return Float.NaN;
        }
        totalX = 0f;
        totalY = 0f;
        // Example: horizontal, slop 8, moves of dx 5 then dx 5. The first call sees 5 and returns
        // NaN; the second sees 10, clears the sums and returns 2. Exactly reaching the slop
        // returns 0.
        return distance - touchSlop;
    }

    public void reset() {
        totalX = 0f;
        totalY = 0f;
    }
}
