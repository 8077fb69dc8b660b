/*
 * Exposes element as a plain public field that any holder may read or overwrite.
 */
package unnamed;

/**
 * A mutable long box (element is the value), filled in by a callback.
 */
public final class LongRef {
    public long element;
}
