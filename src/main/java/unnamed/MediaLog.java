/*
 * Writes info-level log lines through android.util.Log and swallows any RuntimeException it
 * throws, so a logging failure never reaches the caller.
 */
package unnamed;

import android.util.Log;

/** Logging of the media player code; messages that the platform log rejects are dropped. */
public final class MediaLog {
    private MediaLog() {}

    public static void info(String tag, String message) {
        try {
            Log.i(tag, message);
        } catch (RuntimeException ignored) {
            // Logging must never break playback.
        }
    }
}
