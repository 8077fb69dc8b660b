/*
 * Declares the dark-mode composition local and forwards provide to ThemeHolder.provide with every
 * argument unchanged, so both entry points reach the same theme setup.
 */
package unnamed;

/**
 * The app theme's composition locals: darkMode tells content whether the dark theme is showing
 * (false until a theme provides it).
 */
public final class ThemeSelector {
    /**
     * Named LocalDarkMode; content read where no provider has set it sees Boolean.FALSE.
     */
    public static final CompositionLocal darkMode = new CompositionLocal("LocalDarkMode", Boolean.FALSE);

    private ThemeSelector() {
    }

    /** Shows content in the app theme for mode, primary colour and palette (ThemeHolder.provide). */
    public static void provide(ThemeMode mode, String themeColor, Object palette, ThemePackage themePackage,
            boolean dynamic, Object content, ComposerBase composer, int changed, int defaults) {
        ThemeHolder.provide(mode, themeColor, palette, themePackage, dynamic, content, composer, changed, defaults);
    }
}
