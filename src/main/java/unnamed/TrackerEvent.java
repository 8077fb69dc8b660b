/*
 * Builds the message from the type alone; the cause and error code pass to PlaybackError
 * unchanged.
 */
package unnamed;

/**
 * A playback error of a given type (ExoPlaybackException: 0 source, 1 renderer, 2 unexpected,
 * 3 remote) with its cause and error code, as the position tracker reports a stuck player.
 */
public final class TrackerEvent extends PlaybackError {
    public static final int TYPE_UNEXPECTED = 2;

    public final int type;

    public TrackerEvent(int type, Throwable cause, int errorCode) {
        // Example: type 2 gives "Unexpected runtime error", while types 0, 1 and 3 all give
        // "Playback error".
        super(type == TYPE_UNEXPECTED ? "Unexpected runtime error" : "Playback error", cause, errorCode);
        this.type = type;
    }
}
