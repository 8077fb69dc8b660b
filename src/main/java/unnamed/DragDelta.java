package unnamed;

/**
 * A drag event: a is the drag delta (a packed PackedPxOffset offset), b says whether
 * the scroll direction is reversed.
 */
public final class DragDelta {
    public final long a;
    public final boolean b;

    public DragDelta(long delta, boolean reverse) {
        this.a = delta;
        this.b = reverse;
    }
}
