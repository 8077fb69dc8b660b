/*
 * Holds only the packed position of one pointer change, fixed at construction.
 */
package unnamed;

/**
 * A pointer input change: position is the pointer's position (packed x, y).
 */
public final class PointerInputChange {
    public final long position;

    public PointerInputChange(long position) {
        this.position = position;
    }
}
