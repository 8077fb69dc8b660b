package unnamed;

/**
 * A mutable long box under its short name (g is the value), filled in by a callback.
 */
public final class ge4 {
    public long g;
}
