package unnamed;

/**
 * A mutable long box under its short name (g is the value), filled in by a callback.
 */
public final class LongRef {
    public long g;
}
