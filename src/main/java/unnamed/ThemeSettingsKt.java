/*
 * Re-exports ThemeLocals.settings as a constant, and passes hex strings straight to
 * ThemeHolder.parseColor, returning its colour as a long.
 */
package unnamed;

/**
 * The reader theme settings' local and colour reading under the stats screen's names (
 * ThemeLocals.settings and ThemeHolder.parseColor).
 */
public final class ThemeSettingsKt {
    public static final CompositionLocalKey LOCAL_THEME_SETTINGS = ThemeLocals.settings;

    private ThemeSettingsKt() {
    }

    public static long parseColor(String hex) {
        return ThemeHolder.parseColor(hex);
    }
}
