package unnamed;

/**
 * Defaults report available, idle and unmuted unless overridden. Also the semantics node role:
 * attachSession fills the node's semantics configuration; isMuted clears the descendants'
 * semantics, isBusy merges them into this node.
 */
public interface PlaybackControls extends PlayerBase {
    void attachSession(final SemanticsScope target);

    default boolean isAvailable() {
        return true;
    }

    default boolean isBusy() {
        return false;
    }

    default boolean isMuted() {
        return false;
    }
}
