/*
 * A mutable out-parameter: a caller passes it in and reads position once the call returns.
 */
package unnamed;

/**
 * Holds a position (or sample number) that a read reports back, in position.
 */
public final class ReadPositionHolder {
    public long position;
}
