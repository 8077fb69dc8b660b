/*
 * Paints a modifier with the current theme's background colour.
 */
package unnamed;

/**
 * The themed screen background: themedBackground paints the area in the current theme's
 * background color (LocalAppColors) for the kind of screen; a list screen (the only kind the
 * callers use) takes the plain background.
 */
public final class ThemeModifiers {
    private ThemeModifiers() {
    }

    public static Modifier2 themedBackground(Modifier modifier, BackgroundKind kind, ComposerBase composer) {
        // Casts without a fallback, so it must run under a theme that provides AppColors, unlike
        // ThemeHolder.background.
        AppColors colors = (AppColors) composer.consume(LocalAppColors.local);
        return ModifierOps.background(modifier, colors.backgroundColor);
    }
}
