/*
 * Reads the comma-separated request times kept in a private preferences file and returns those
 * that fall within the last minute.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores the times of recent Azure speech requests, so the service can keep to the allowed
 * request rate across restarts. Callers synchronize on the limiter around load and store.
 */
public final class AzureSpeechRateLimiter {
    /** Timestamps older than this are dropped when loading. */
    public static final long WINDOW_MS = 60000L;

    public final SharedPreferences prefs;

    public AzureSpeechRateLimiter(Context context) {
        this.prefs = context.getApplicationContext().getSharedPreferences("readerzen_azure_speech_rate", Context.MODE_PRIVATE);
    }

    /**
     * The stored request times within the last minute of now, oldest first as stored. Entries
     * that do not parse are skipped.
     */
    public final List loadTimestamps(long now) {
        String stored = prefs.getString("request_timestamps", "");
        ArrayList<Long> result = new ArrayList<>();
        // A missing or blank preference yields an empty list without splitting.
        if (stored == null || stored.trim().isEmpty()) {
            return result;
        }
        // Empty parts between commas fail to parse and are skipped like damaged ones.
        for (String part : stored.split(",")) {
            try {
                long time = Long.parseLong(part.trim());
                // The window is open at the old end and closed at now: with now at 100000, times
                // 40001 to 100000 are kept, while 40000 and any time after now are dropped.
                if (time > now - WINDOW_MS && time <= now) {
                    result.add(time);
                }
            } catch (NumberFormatException ignored) {
                // A damaged entry only loses itself.
            }
        }
        return result;
    }
}
