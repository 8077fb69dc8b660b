package unnamed;

/**
 * Receiver of a semantics block: set stores a semantics property for the node.
 */
public interface SemanticsScope {
    void set(SemanticsKey key, Object value);
}
