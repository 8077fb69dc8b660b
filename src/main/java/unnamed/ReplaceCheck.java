/*
 * Declares the key comparison used to find a cached item to replace.
 */
package unnamed;

/** Tells whether a cached item's key matches the key being replaced. */
public interface ReplaceCheck {
    boolean matches(Object itemKey, Object key);
}
