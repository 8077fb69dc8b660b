/*
 * Holds a chosen theme's light and dark variants, plus the static composables that put colours and
 * typography into the composition. themed and colors work as a pair: themed provides values under
 * LocalAppColors.local, and colors reads that same local back through composer.consume, so colors
 * only sees what an enclosing provider set. Provide hands all its arguments to
 * ThemeHolder.applyTheme.
 */
package unnamed;

/**
 * The app theme. An instance is one chosen theme with its light and dark variants (variant picks
 * one; its scheme holds the colour scheme value). The statics are the theme composables: themed
 * provides a colour scheme and typography to its content, Provide the colours of a theme package
 * (the variant picked for the mode), colors reads the colours provided, and tuneIcon caches the
 * shelf's tune icon once built.
 */
public final class AppTheme {
    public static ImageVector tuneIcon;

    public final Variant light;
    public final Variant dark;

    public AppTheme(Variant light, Variant dark) {
        this.light = light;
        this.dark = dark;
    }

    /**
     * variant(true) gives dark and false gives light; no system setting is read here.
     */
    public Variant variant(boolean dark) {
        return dark ? this.dark : this.light;
    }

    public static AppColors colors(ComposerBase composer) {
        return (AppColors) composer.consume(LocalAppColors.local);
    }

    public static void themed(Object colors, Object shapes, Object typography, Object content, ComposerBase composer, int changed) {
        // A null typography leaves the typography local unprovided, so content keeps whatever an
        // outer provider set; the colours are always provided.
        LocalValue[] values = typography == null
                ? new LocalValue[]{new LocalValue(LocalAppColors.local, colors)}
                : new LocalValue[]{new LocalValue(LocalAppColors.local, colors), new LocalValue(TypographyLocal.current, typography)};
        CompositionLocals.ProvideAll(values, content, composer, changed);
    }

    public static void Provide(Object themeMode, Object themeColor, Object palette, ThemePackage themePackage, boolean dynamic,
            Object content, ComposerBase composer, int changed, int defaults) {
        // The same composable as ThemeHolder.applyTheme (same arguments): palette is a ColorPalette,
        // not the AppColors that LocalAppColors holds, so the colours are built there.
        ThemeHolder.applyTheme((ThemeMode) themeMode, (String) themeColor, palette, themePackage, dynamic, content, composer,
                changed, defaults);
    }

    /** One variant of a theme: its colour scheme. */
    public static final class Variant {
        public final Scheme scheme;

        public Variant(Scheme scheme) {
            this.scheme = scheme;
        }
    }

    /** A colour scheme as a theme holds it. */
    public static final class Scheme {
        public final Object value;

        public Scheme(Object value) {
            this.value = value;
        }
    }
}
