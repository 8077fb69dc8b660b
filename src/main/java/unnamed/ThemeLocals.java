/*
 * Gathers the composition locals for theme colours, dark mode, reader settings, solid background
 * and high contrast, plus a strict colour parser.
 */
package unnamed;

import android.graphics.Color;

/**
 * The theme's composition locals under the callers' names: the app color scheme
 * (LocalAppColors.local, under colors, COLORS, LOCAL_COLORS, LocalAppColors, colorScheme), the
 * dark-mode flag (ThemeSelector.darkMode), the reader's theme settings (null when no reader
 * provides them) and whether the page background is a solid color (false unless provided).
 * parseColor reads "#RRGGBB" / "#AARRGGBB" into a color long.
 */
public final class ThemeLocals {
    /**
     * All five colour names refer to one key object, so a value provided under any alias reaches
     * readers of the others.
     */
    public static final CompositionLocalKey colors = unnamed.LocalAppColors.local;
    public static final CompositionLocalKey COLORS = unnamed.LocalAppColors.local;
    public static final CompositionLocalKey LOCAL_COLORS = unnamed.LocalAppColors.local;
    public static final CompositionLocalKey LocalAppColors = unnamed.LocalAppColors.local;
    public static final CompositionLocalKey colorScheme = unnamed.LocalAppColors.local;
    public static final CompositionLocal DARK_MODE = ThemeSelector.darkMode;
    /**
     * The override makes the default an explicit null when no reader provides settings.
     */
    public static final CompositionLocalKey settings = new CompositionLocalKey("LocalThemeSettings", null) {
        @Override
        public Object defaultValue(Composer composer) {
            return null;
        }
    };
    public static final CompositionLocalKey solidBackground = new CompositionLocalKey("LocalSolidBackground", Boolean.FALSE);
    /** Whether the reader draws in high contrast (LayoutStyle.highContrast); false unless provided. */
    public static final CompositionLocalKey highContrast = new CompositionLocalKey("LocalHighContrast", Boolean.FALSE);

    private ThemeLocals() {
    }

    public static long parseColor(String value) {
        // Unlike ThemeHolder.parseColor, this neither adds a missing # nor catches errors, so bad
        // text throws IllegalArgumentException.
        return ColorLong.fromArgb(Color.parseColor(value));
    }
}
