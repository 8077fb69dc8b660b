package unnamed;

/**
 * A mutable long box (g is the value), filled in by a callback.
 */
public final class LongRef {
    public long g;
}
