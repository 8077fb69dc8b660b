/*
 * Receives semantics properties keyed by SemanticsKey; because it extends SessionTarget, any scope
 * also serves as a session target.
 */
package unnamed;

/**
 * Receiver of a semantics block: set stores a semantics property for the node. It is what the
 * semantics nodes (PlaybackControls) fill in attachSession, hence a SessionTarget.
 */
public interface SemanticsScope extends SessionTarget {
    void set(SemanticsKey key, Object value);
}
