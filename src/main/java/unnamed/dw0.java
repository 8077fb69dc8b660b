package unnamed;

/**
 * A drag event under its short name: a is the drag delta (a packed j23 offset), b says whether
 * the scroll direction is reversed.
 */
public final class dw0 {
    public final long a;
    public final boolean b;

    public dw0(long delta, boolean reverse) {
        this.a = delta;
        this.b = reverse;
    }
}
