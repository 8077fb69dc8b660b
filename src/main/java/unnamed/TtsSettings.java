/*
 * Wraps one private preferences file, opened through the application context so this object does
 * not keep the passed context alive; each getter reads the value stored at the time of the call.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The stored read-aloud settings (engine_name, voice_name, ...) in their own preferences file.
 */
public final class TtsSettings {
    public final SharedPreferences prefs;

    public TtsSettings(Context context) {
        this.prefs = context.getApplicationContext().getSharedPreferences("tts_settings", Context.MODE_PRIVATE);
    }

    public final String getEngineName() {
        // An empty string comes back when the key was never written.
        return this.prefs.getString("engine_name", "");
    }

    public final String getVoiceName() {
        return this.prefs.getString("voice_name", "");
    }
}
