package unnamed;

/**
 * A pointer input change: a is the pointer's position (packed x, y).
 */
public final class PointerInputChange {
    public final long a;

    public PointerInputChange(long position) {
        this.a = position;
    }
}
