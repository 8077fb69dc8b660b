/*
 * An immutable pair of a packed offset and a direction flag; it reads and converts nothing.
 */
package unnamed;

/**
 * A drag event: delta is the drag delta (a packed PackedPxOffset offset), reverseDirection says whether
 * the scroll direction is reversed.
 */
public final class DragDelta {
    public final long delta;
    public final boolean reverseDirection;

    public DragDelta(long delta, boolean reverse) {
        this.delta = delta;
        this.reverseDirection = reverse;
    }
}
