/*
 * Adds a readable and writable current value to ValueStream through getValue and setValue.
 */
package unnamed;

/**
 * A stream of values whose current value can be set (a mutable state flow): the mutable side of
 * ValueStream, which it extends. Collectors see each new value that differs from the last.
 */
public interface MutableValueStream extends ValueStream {
    Object getValue();

    void setValue(Object value);
}
