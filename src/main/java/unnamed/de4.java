package unnamed;

/**
 * A mutable boolean box under its short name (g is the value), shared with a lambda.
 */
public final class de4 {
    public boolean g;
}
