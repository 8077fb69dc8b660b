package unnamed;

/**
 * A mutable int box under its short name (g is the value), shared with a lambda.
 */
public final class IntBox {
    public int g;
}
