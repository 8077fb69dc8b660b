package unnamed;

public interface PlaybackListener extends BaseEventListener {
    void handleEvent(CoroutineContextHolder args, LoadPhase load, long time);

    void onStopped();

    /**
     * The default does nothing, so implementers may ignore it.
     */
    default void onStart() {
    }

    @Override
    default void finish() {
        // Both finish and onFailure reduce to onStopped, so one override handles every stop.
        onStopped();
    }

    default long getDefaultPosition() {
        int index = TimeConstants.UNSET_INDEX;
        return TimeConstants.UNSET;
    }

    default boolean isSeekable() {
        return false;
    }

    /** Player callbacks; the defaults ignore them. */
    default void onPositionChanged(PlayerInfo player, KeyWrapper events) {
    }

    default void onPlaybackStateChanged(int state) {
    }

    default void onPlayingChanged(int index, boolean isPlaying) {
    }

    default void onItemChanged(int reason, ItemBundle item) {
    }

    default void onPlaybackError(PlaybackError error) {
    }

    /** The player's error changed (null when it was cleared). */
    default void onPlayerErrorChanged(PlaybackError error) {
    }

    /** A payload (such as a range) that the player hands its listeners. */
    default void onPayload(Object payload) {
    }

    /** A child entry (a ChildEntry) was added to or removed from the host; the defaults ignore it. */
    default void onEntryAdded(Object entry) {
    }

    default void onEntryRemoved(Object entry) {
    }

    default void onFailure() {
        onStopped();
    }
}
