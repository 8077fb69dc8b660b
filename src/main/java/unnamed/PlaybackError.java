/*
 * Exception carrying an error code and the moment it was created.
 */
package unnamed;

import android.os.SystemClock;

/**
 * An error that stopped playback: its error code (the player's error-code numbers) and when it
 * happened.
 */
public class PlaybackError extends Exception {
    public static final int ERROR_CODE_UNSPECIFIED = 1000;
    public static final int ERROR_CODE_TIMEOUT = 1003;

    public final int errorCode;
    public final long timestampMs;

    public PlaybackError(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
        // elapsedRealtime counts milliseconds since boot, deep sleep included, so timestamps stay
        // comparable across wall-clock changes but not across reboots.
        this.timestampMs = SystemClock.elapsedRealtime();
    }
}
