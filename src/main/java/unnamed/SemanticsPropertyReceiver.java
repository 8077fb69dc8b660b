/*
 * Receives semantics properties one key at a time through set.
 */
package unnamed;

/**
 * A semantics receiver: set(key, value) sets one semantics property.
 */
public interface SemanticsPropertyReceiver {
    void set(SemanticsPropertyKey key, Object value);
}
