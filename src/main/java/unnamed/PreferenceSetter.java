/*
 * Writes a picked value to the theme settings and mirrors it into the screen state in one
 * callback. The variant, fixed at construction, picks the preference key or the save path.
 */
package unnamed;

/**
 * The colour callbacks of the theme colour screen, each storing its value in the theme settings
 * and in the screen's state: variant 0 the theme colour, 1 the custom theme colour, 2 the theme
 * mode (follow the system, light or dark).
 */
public final class PreferenceSetter implements ValueCallback3 {
    public final ThemePreferences settings;
    public final MutableState state;
    public final int variant;

    public PreferenceSetter(ThemePreferences settings, MutableState state, int variant) {
        this.settings = settings;
        this.state = state;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object value) {
        switch (variant) {
            case 0:
                // apply() updates the in-memory preferences at once and writes the file in the
                // background.
                settings.prefs.edit().putString("theme_color", (String) value).apply();
                break;
            case 1:
                settings.prefs.edit().putString("custom_theme_color", (String) value).apply();
                break;
            default:
                settings.save((ThemeMode) value);
                break;
        }
        // The state takes the value after it is stored, for every variant. A value of the wrong
        // type for its variant fails the cast above, so nothing is written or set.
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
