/*
 * Adds preference helpers on top of the inherited ThemeViewModel store.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's theme settings under the callers' name (ThemeViewModel is the same store,
 * which this extends): prefs is its preferences, save stores a theme mode, getStyle is the chosen
 * theme colour.
 */
public final class ThemePreferences extends ThemeViewModel {
    public final SharedPreferences prefs;

    public ThemePreferences(Context context) {
        super(context);
        // The same SharedPreferences object as the inherited field, so writes through either one
        // are shared.
        this.prefs = this.preferences;
    }

    public final void save(ThemeMode mode) {
        // Stores the constant's name under "theme_mode"; apply writes asynchronously.
        this.preferences.edit().putString("theme_mode", mode.name()).apply();
    }

    public final String getStyle() {
        return getThemeColor();
    }
}
