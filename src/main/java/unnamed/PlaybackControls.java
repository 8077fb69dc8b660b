package unnamed;

/**
 * Defaults report available, idle and unmuted unless overridden.
 */
public interface PlaybackControls extends PlayerBase {
    void attachSession(final SessionTarget target);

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
