package unnamed;

/**
 * A semantics receiver: a(key, value) sets one semantics property.
 */
public interface SemanticsPropertyReceiver {
    void a(SemanticsPropertyKey key, Object value);
}
