/*
 * Builds one shared SliderColors from the app's colour scheme when the class loads and keeps it as
 * a constant.
 */
package unnamed;

/**
 * The default slider colours (material's, from the app's default scheme): thumb and active
 * track in the primary colour, the inactive track at 24 % of it, ticks at 38 % of the colour they
 * sit on.
 */
public final class SliderDefaults {
    public static final SliderColors DEFAULT_COLORS;

    static {
        // The scheme is read only once, so later changes to ThemeHolder.colors do not reach
        // DEFAULT_COLORS.
        AppColors scheme = ThemeHolder.colors;
        long primary = scheme.accent;
        DEFAULT_COLORS = new SliderColors(primary, primary, ColorLong.withAlpha(0.24f, primary),
                ColorLong.withAlpha(0.38f, scheme.onPrimary), ColorLong.withAlpha(0.38f, primary));
    }

    private SliderDefaults() {
    }
}
