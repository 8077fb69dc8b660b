/*
 * Reads and writes text-to-speech settings kept in one app-private SharedPreferences file.
 * loadConfig turns the stored region and subscription key into a config with fallbacks, endpoint
 * picks a stored custom server address or builds the region's host, and setVoiceStyle saves the
 * chosen style.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class AzureSpeechSettings {
    private static final String DEFAULT_REGION = "eastasia";
    public final SharedPreferences prefs;

    public AzureSpeechSettings(Context context) {
        context.getClass();
        // Every read and write in this class goes through this one preferences file; MODE_PRIVATE
        // keeps it readable only by this app.
        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences("reader_zen_azure_speech", Context.MODE_PRIVATE);
        this.prefs = preferences;
    }

    public final AzureSpeechConfig loadConfig() {
        SharedPreferences preferences = this.prefs;

        String regionVal = preferences.getString("region", DEFAULT_REGION);
        String regionResult;

        if (regionVal == null) {
            regionResult = "";
        } else {
            regionResult = regionVal;
        }

        // A region that is missing, null or blank, such as "  ", falls back to the default, so the
        // config never carries an empty region.
        if (StringUtils.isBlank(regionResult)) {
            regionResult = DEFAULT_REGION;
        }

        String str4 = "";

        String keyResult = preferences.getString("subscription_key", str4);
        String keyResult2;

        // The key gets no such fallback: a missing key yields an empty string rather than null.
        if (keyResult != null) {
            keyResult2 = keyResult;
        } else {
            keyResult2 = str4;
        }
        return new AzureSpeechConfig(regionResult, keyResult2);
    }

    /**
     * The speech server's address: the "endpoint" setting when one is stored (such as a server on
     * this machine), else the region's own host.
     */
    public final String endpoint(String region) {
        String endpoint = this.prefs.getString("endpoint", "");
        if (endpoint == null || StringUtils.isBlank(endpoint)) {
            return "https://" + region + ".tts.speech.microsoft.com";
        }
        // Surrounding whitespace is trimmed and every trailing slash is removed, so a stored value
        // ending in "//" comes back without either slash.
        return endpoint.trim().replaceAll("/+$", "");
    }

    public final void setVoiceStyle(String str) {
        str.getClass();
        SharedPreferences.Editor editor = this.prefs.edit();
        String key = "voice_style";

        // apply updates the in-memory copy at once and writes to disk in the background, so a
        // later read in this process already sees the new style.
        editor.putString(key, str).apply();
    }
}
