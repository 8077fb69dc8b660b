/*
 * Unchecked exception that carries the detection type and timeout both as fields and in its
 * message.
 */
package unnamed;

/**
 * The player looks stuck (media3's StuckPlayerException): the position tracker saw no progress
 * of kind detectionType (1: position and buffer unchanged while playing) for timeoutMs.
 */
public final class TrackerMessage extends IllegalStateException {
    public final int detectionType;
    public final int timeoutMs;

    public TrackerMessage(int detectionType, int timeoutMs) {
        // Example: type 1 with 5000 gives "Player stuck (type 1) for 5000 ms".
        super("Player stuck (type " + detectionType + ") for " + timeoutMs + " ms");
        this.detectionType = detectionType;
        this.timeoutMs = timeoutMs;
    }
}
