/*
 * Holds one int that a lambda and its caller both read and write, starting at 0.
 */
package unnamed;

/**
 * A mutable int box (element is the value), shared with a lambda.
 */
public final class IntBox {
    public int element;
}
