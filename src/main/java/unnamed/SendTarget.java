/*
 * Offers a value without suspending; the result of trySend tells the caller whether the value was
 * accepted.
 */
package unnamed;

/** Something a value can be offered to without suspending: trySend answers whether it was taken. */
public interface SendTarget {
    Object trySend(Object value);
}
