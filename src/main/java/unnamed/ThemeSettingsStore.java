/*
 * Reads and writes the reader's theme origin in a private preferences file opened through the
 * application context. load and save use the same key, so a value written by save comes back from
 * the next load.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Where the reader takes its light/dark choice from when linked to the app theme, kept in the
 * app theme preferences under "reader_theme_origin" (a ThemeOrigin name; a missing or unknown
 * name follows the app). load reads the current settings.
 */
public final class ThemeSettingsStore {
    public final SharedPreferences preferences;

    public ThemeSettingsStore(Context context) {
        this.preferences = context.getApplicationContext().getSharedPreferences("reader_zen_theme_preferences", Context.MODE_PRIVATE);
    }

    public final Settings load() {
        String name = this.preferences.getString("reader_theme_origin", null);
        ThemeOrigin origin = ThemeOrigin.FollowApp;
        if (name != null) {
            // Checks every ThemeOrigin for an exact, case-sensitive name match; a stored name that
            // matches none leaves FollowApp, so a stale name never throws.
            for (ThemeOrigin value : ThemeOrigin.values()) {
                if (value.name().equals(name)) {
                    origin = value;
                }
            }
        }
        return new Settings(origin);
    }

    public final void save(ThemeOrigin origin) {
        // apply returns at once and writes to disk later, but the in-memory preferences already
        // hold the new value, so a load straight after sees it.
        this.preferences.edit().putString("reader_theme_origin", origin.name()).apply();
    }

    /** The stored settings. */
    public static final class Settings {
        public final ThemeOrigin origin;

        public Settings(ThemeOrigin origin) {
            this.origin = origin;
        }
    }
}
