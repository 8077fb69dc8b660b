package unnamed;

/**
 * The app theme's composition locals: darkMode tells content whether the dark theme is showing
 * (false until a theme provides it).
 */
public final class ThemeSelector {
    public static final CompositionLocal darkMode = new CompositionLocal("LocalDarkMode", Boolean.FALSE);

    private ThemeSelector() {
    }
}
