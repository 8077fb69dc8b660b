package unnamed;

/**
 * A pointer input change under its short name: a is the pointer's position (packed x, y).
 */
public final class yn3 {
    public final long a;

    public yn3(long position) {
        this.a = position;
    }
}
