/*
 * Holds one static reference to ThemeHolder.colors; the class itself cannot be instantiated.
 */
package unnamed;

/** Default colours: DEFAULT_COLOR_SCHEME is the app's default colour set (ThemeHolder.colors). */
public final class ColorDefaults2 {
    public static final AppColors DEFAULT_COLOR_SCHEME = ThemeHolder.colors;

    private ColorDefaults2() {
    }
}
