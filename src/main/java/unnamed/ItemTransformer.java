/*
 * A single-method interface whose combine sees both the key and its current value.
 */
package unnamed;

/** Transforms a value stored under a key into a new value (a map entry transformer). */
public interface ItemTransformer {
    Object combine(Object key, Object value);
}
