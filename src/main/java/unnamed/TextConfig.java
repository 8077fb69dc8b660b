/*
 * Groups the three immutable inputs that text classification and its toolbar read together:
 * colours, density and layout direction.
 */
package unnamed;

/** What text classification and its toolbar are set up with: the app colors, density and layout direction. */
public final class TextConfig {
    public final AppColorsHolder colors;
    public final Density density;
    public final LayoutDirection layoutDirection;

    public TextConfig(AppColorsHolder colors, Density density, LayoutDirection layoutDirection) {
        this.colors = colors;
        this.density = density;
        this.layoutDirection = layoutDirection;
    }
}
