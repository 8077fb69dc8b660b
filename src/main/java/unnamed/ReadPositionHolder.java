package unnamed;

/**
 * Holds a position (or sample number) that a read reports back, in a.
 */
public final class ReadPositionHolder {
    public long a;
}
