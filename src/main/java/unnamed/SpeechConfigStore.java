/*
 * Wraps one AzureSpeechSettings made from the context, so holders of this type reach the same
 * preferences and config.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Another name for AzureSpeechSettings: the speech service region and key. That class
 * is final, so this holds one and passes calls on.
 */
public final class SpeechConfigStore {
    public final AzureSpeechSettings settings;
    public final SharedPreferences prefs;

    public SpeechConfigStore(Context context) {
        this.settings = new AzureSpeechSettings(context);
        // Taken from the settings object itself, so both fields point at one preferences store.
        this.prefs = settings.prefs;
    }

    public AzureSpeechConfig loadConfig() {
        return settings.loadConfig();
    }
}
