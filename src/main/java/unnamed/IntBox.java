package unnamed;

/**
 * A mutable int box (g is the value), shared with a lambda.
 */
public final class IntBox {
    public int g;
}
