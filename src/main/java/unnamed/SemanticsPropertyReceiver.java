package unnamed;

/**
 * A semantics receiver under its short name: a(key, value) sets one semantics property.
 */
public interface SemanticsPropertyReceiver {
    void a(SemanticsPropertyKey key, Object value);
}
