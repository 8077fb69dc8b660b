package unnamed;

/**
 * A mutable boolean box (g is the value), shared with a lambda.
 */
public final class BooleanRef {
    public boolean g;
}
