package unnamed;

/** A scroll range as two float states: lower is the current offset, upper the largest one. */
public final class ScrollBounds {
    public final me3 lower;
    public final me3 upper;

    public ScrollBounds(me3 lower, me3 upper) {
        this.lower = lower;
        this.upper = upper;
    }
}
