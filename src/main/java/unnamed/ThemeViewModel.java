/*
 * Reads the theme mode and colour from the same preferences file that ThemeSettingsStore opens,
 * through getters only; nothing here writes them. getThemeMode falls back to FollowSystem both for
 * a missing key and for a name that valueOf rejects, so callers always get a mode.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's theme settings, kept in the "reader_zen_theme_preferences" preferences: the theme
 * mode (a ThemeMode name; missing or unknown names follow the system) and the theme color (a
 * normalized hex string, null when none was chosen). ThemePreferences is the same thing under its
 * other name (it is meant to extend this class).
 */
public class ThemeViewModel {
    public final SharedPreferences preferences;

    public ThemeViewModel(Context context) {
        this.preferences = context.getApplicationContext().getSharedPreferences("reader_zen_theme_preferences", Context.MODE_PRIVATE);
    }

    public final ThemeMode getThemeMode() {
        String name = preferences.getString("theme_mode", null);
        if (name == null) {
            return ThemeMode.FollowSystem;
        }
        try {
            // valueOf is case-sensitive, so a stored name that differs from a constant only in
            // case throws IllegalArgumentException and ends up as FollowSystem.
            return ThemeMode.valueOf(name);
        } catch (IllegalArgumentException e) {
            return ThemeMode.FollowSystem;
        }
    }

    public final String getThemeColor() {
        return preferences.getString("theme_color", null);
    }

    /**
     * Returns exactly what getThemeColor returns, including null when no colour is stored.
     */
    public final String themeColor() {
        return getThemeColor();
    }
}
