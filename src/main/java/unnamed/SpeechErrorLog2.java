/*
 * Keeps only the latest speech error in a private preferences file: each recordError call
 * overwrites a fixed provider name, the error text cut by StringUtils.truncate(2000, ...) and the
 * time in epoch milliseconds.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class SpeechErrorLog2 {
    public final SharedPreferences prefs;

    public SpeechErrorLog2(Context context) {
        context.getClass();
        this.prefs = context.getApplicationContext().getSharedPreferences("reader_zen_speech_error_log", Context.MODE_PRIVATE);
    }

    public final void recordError(Throwable error) {
        String message = error.getMessage();
        if (message != null) {
            // A blank message counts as missing, so the log then holds error.toString() instead.
            if (StringUtils.isBlank(message)) {
                message = null;
            }
            if (message == null) {
                message = error.toString();
            }
        } else {
            message = error.toString();
        }
        this.prefs.edit().putString("provider_name", "Microsoft Azure").putString("message", StringUtils.truncate(2000, message)).putLong(
                "occurred_at",
                System.currentTimeMillis()
        ).apply();
    }
}
