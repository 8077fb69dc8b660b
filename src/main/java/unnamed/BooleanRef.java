/*
 * Holds one public boolean field, element, which stays false until it is assigned.
 */
package unnamed;

/**
 * A mutable boolean box (element is the value), shared with a lambda.
 */
public final class BooleanRef {
    public boolean element;
}
