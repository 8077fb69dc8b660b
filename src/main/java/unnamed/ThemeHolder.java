/*
 * Themes a composable subtree. applyTheme works out dark or light and picks the palette. It then
 * builds an AppColors through scheme and provides it together with the palette, the dark flag and
 * the theme package. The AppColors is remembered in the composer and rebuilt only when the dark
 * flag, the theme colour text or the palette changes. scheme starts from built-in per-mode colours
 * and overlays whatever the palette's global and list parts specify. Color3.UNSPECIFIED is the
 * "not given" marker throughout, so an unparseable colour simply falls back.
 */
package unnamed;

import android.graphics.Color;

/**
 * The app theme at the top of each screen and its composition locals. applyTheme (render,
 * provide and Content are the same composable) resolves light or dark from the mode (FollowSystem
 * asks the system), builds the AppColors from the theme's palette for that mode (page background,
 * list cells, title and subtitle colours, separators) and the chosen theme colour (the palette's
 * own theme colour when none is chosen), and provides them (LocalAppColors), the palette
 * (LOCAL_PALETTE, under all of its names), the dark flag (LOCAL_IS_DARK) and the theme package
 * (THEME_PACKAGE) to its content. colors is the default light scheme. The colour helpers read
 * "#RRGGBB" / "#AARRGGBB" text (parseColor, toColor) and turn colour longs into ARGB ints.
 */
public final class ThemeHolder implements ContentHost {
    /**
     * The single instance; all other members are static.
     */
    public static final ThemeHolder Instance = new ThemeHolder();

    public static final CompositionLocalKey LOCAL_PALETTE = new CompositionLocalKey("LocalColorPalette", null);
    /**
     * Every alias refers to the LOCAL_PALETTE object, so a value provided under one name is read
     * under any of them.
     */
    public static final CompositionLocalKey LOCAL = LOCAL_PALETTE, palette = LOCAL_PALETTE,
            COLOR_PALETTE = LOCAL_PALETTE, LocalColorScheme = LOCAL_PALETTE, LOCAL_READER_THEME = LOCAL_PALETTE;
    /**
     * This is the same local as ThemeSelector.darkMode, which applyTheme provides directly.
     */
    public static final CompositionLocal LOCAL_IS_DARK = ThemeSelector.darkMode;
    public static final CompositionLocalKey THEME_PACKAGE = new CompositionLocalKey("LocalThemePackage", null);
    private static final CompositionLocalKey LOCAL_COLOR_SCHEME = new CompositionLocalKey("LocalColorScheme", null);

    static final long DEFAULT_PRIMARY = ColorLong.fromInt(0xFF4A7BD0);
    /**
     * Built at class load with the light branch, the default primary and no palette.
     * ThemeHolder.background falls back to it.
     */
    public static final AppColors colors = scheme(false, DEFAULT_PRIMARY, null);

    private ThemeHolder() {
    }

    public static void applyTheme(ThemeMode mode, String themeColor, Object palette, ThemePackage themePackage,
            boolean dynamic, Object content, ComposerBase composer, int changed, int defaults) {
        // Must be matched by the endReplaceGroup at the end of this method so the composer's
        // groups stay balanced.
        composer.startReplaceGroup(-1306137340);
        // Dark gives true outright and Light gives false. FollowSystem asks the composer for the
        // system setting. For example, mode Light gives false even on a dark system.
        boolean dark = mode == ThemeMode.Dark || (mode != ThemeMode.Light && ComposeRuntime.isDarkTheme(composer));
        // An explicit ColorPalette is used as it is. Otherwise the package's variant for the
        // chosen mode is used, or null when there is no package.
        ColorPalette colorPalette = palette instanceof ColorPalette ? (ColorPalette) palette
                : themePackage != null ? themePackage.selectVariant(dark) : null;
        // The non-short-circuit | makes all three changed calls run every time, which keeps the
        // composer's slot reads in the same order.
        boolean inputsChanged = composer.changed(dark) | composer.changed(themeColor) | composer.changed(colorPalette);
        Object remembered = composer.rememberedValue();
        // EMPTY marks a first composition, when nothing has been remembered yet.
        if (inputsChanged || remembered == ComposerConstants.EMPTY) {
            // The primary colour falls back in order: the given theme colour, then the palette's
            // own global theme colour, then DEFAULT_PRIMARY.
            long primary = parseColor(themeColor);
            if (primary == Color3.UNSPECIFIED && colorPalette != null) {
                primary = parseColor(colorPalette.global.themeColor);
            }
            remembered = scheme(dark, primary == Color3.UNSPECIFIED ? DEFAULT_PRIMARY : primary, colorPalette);
            composer.updateRememberedValue(remembered);
        }
        LocalValue[] values = {
                new LocalValue(LocalAppColors.local, remembered),
                new LocalValue(LOCAL_PALETTE, colorPalette),
                new LocalValue(ThemeSelector.darkMode, dark),
                new LocalValue(THEME_PACKAGE, themePackage)
        };
        CompositionLocals.ProvideAll(values, content, composer, (changed >> 12) & 0x70);
        composer.endReplaceGroup();
    }

    /**
     * render, provide and Content all delegate unchanged to applyTheme.
     */
    public static void render(ThemeMode mode, String themeColor, Object palette, ThemePackage themePackage,
            boolean dynamic, Object content, ComposerBase composer, int changed, int defaults) {
        applyTheme(mode, themeColor, palette, themePackage, dynamic, content, composer, changed, defaults);
    }

    public static void provide(ThemeMode mode, String themeColor, Object palette, ThemePackage themePackage,
            boolean dynamic, Object content, ComposerBase composer, int changed, int defaults) {
        applyTheme(mode, themeColor, palette, themePackage, dynamic, content, composer, changed, defaults);
    }

    public static void Content(ThemeMode mode, String themeColor, Object palette, ThemePackage themePackage,
            boolean dynamic, Object content, ComposerBase composer, int changed, int defaults) {
        applyTheme(mode, themeColor, palette, themePackage, dynamic, content, composer, changed, defaults);
    }

    /** The app colours for a mode, a primary colour and (when given) a theme palette. */
    static AppColors scheme(boolean dark, long primary, ColorPalette palette) {
        // Built-in colours for the mode. Each one stays unless the palette supplies a parseable
        // replacement.
        long background = dark ? ColorLong.fromInt(0xFF121212) : ColorLong.fromInt(0xFFF7F7F7);
        long surface = dark ? ColorLong.fromInt(0xFF1E1E1E) : ColorLong.fromInt(0xFFFFFFFF);
        long onBackground = dark ? ColorLong.fromInt(0xFFE6E6E6) : ColorLong.fromInt(0xFF1A1A1A);
        long onSurfaceVariant = dark ? ColorLong.fromInt(0xFF9E9E9E) : ColorLong.fromInt(0xFF757575);
        long outlineVariant = dark ? ColorLong.fromInt(0xFF2C2C2C) : ColorLong.fromInt(0xFFE5E5E5);
        if (palette != null) {
            AccentColors global = palette.global;
            ColorSpec list = palette.spec;
            if (global != null) {
                // The global part comes first: the page background (only from a swatch of type
                // color) and the title colour.
                background = or(swatchColor(global.pageBackground), background);
                onBackground = or(parseColor(global.titleColor), onBackground);
            }
            if (list != null) {
                // The list part overrides the global values. Its background applies only when it
                // does not follow the global background; with followsGlobalBackground true, the
                // global page background stays.
                if (!list.followsGlobalBackground) {
                    background = or(swatchColor(list.background), background);
                }
                surface = or(parseColor(list.cellBackgroundColor), surface);
                onBackground = or(parseColor(list.titleColor), onBackground);
                onSurfaceVariant = or(parseColor(list.subtitleColor), onSurfaceVariant);
                outlineVariant = or(parseColor(list.separatorColor), outlineVariant);
            }
        }
        // Text on the primary colour is black when the primary is light (luminance above 0.5) and
        // white otherwise.
        long onPrimary = ColorLong.luminance(primary) > 0.5f ? ColorLong.fromInt(0xFF000000) : ColorLong.fromInt(0xFFFFFFFF);
        // A faint tint: the text colour at 8 percent alpha.
        long surfaceVariant = ColorLong.withAlpha(0.08f, onBackground);
        long error = dark ? ColorLong.fromInt(0xFFFF6B6B) : ColorLong.fromInt(0xFFE53935);
        // The primary colour fills two slots and onBackground fills two. The tenth argument is
        // onSurfaceVariant at 40 percent alpha. The order must match the AppColors constructor.
        return new AppColors(primary, onPrimary, primary, background, onBackground, surface, onBackground,
                surfaceVariant, onSurfaceVariant, ColorLong.withAlpha(0.4f, onSurfaceVariant), outlineVariant, error);
    }

    private static long swatchColor(ColorSwatch swatch) {
        // A swatch counts only when its type is exactly "color"; a null swatch or any other type
        // yields unspecified.
        return swatch == null || !"color".equals(swatch.type) ? Color3.UNSPECIFIED : parseColor(swatch.color);
    }

    private static long or(long color, long fallback) {
        // The fallback is used only for the UNSPECIFIED marker.
        return color == Color3.UNSPECIFIED ? fallback : color;
    }

    /** The colour of "#RRGGBB" / "#AARRGGBB" text; unspecified for null or text that does not parse. */
    public static long parseColor(String hex) {
        if (hex == null) {
            return Color3.UNSPECIFIED;
        }
        String text = hex.trim();
        if (text.isEmpty()) {
            return Color3.UNSPECIFIED;
        }
        try {
            // A missing # is added, so "FF0000" and "#FF0000" both parse. Color.parseColor throws
            // IllegalArgumentException for other lengths or non-hex digits, and that is mapped to
            // unspecified.
            return ColorLong.fromInt(Color.parseColor(text.startsWith("#") ? text : "#" + text));
        } catch (IllegalArgumentException e) {
            return Color3.UNSPECIFIED;
        }
    }

    public static long parseColorHex(String hex) {
        return parseColor(hex);
    }

    public static long toColor(String hex) {
        return parseColor(hex);
    }

    /** The ARGB int of a colour text, 0 (transparent) when it does not parse. */
    public static int resolveArgb(String hex) {
        long color = parseColor(hex);
        // Unparseable text gives 0 instead of an exception.
        return color == Color3.UNSPECIFIED ? 0 : ColorLong.toArgb(color);
    }

    public static int toArgb(long color) {
        return ColorLong.toArgb(color);
    }

    public static int toArgb(String hex) {
        return resolveArgb(hex);
    }

    /** The local that holds a component colour scheme, when a screen provides one. */
    public static CompositionLocalKey localColorScheme() {
        return LOCAL_COLOR_SCHEME;
    }

    /** A drop-down menu's surface: the theme's surface colour in the given shape. */
    public static Modifier2 background(Modifier modifier, Object shape, ComposerBase composer, int defaults) {
        // When the local holds something other than AppColors, the default light colors are used.
        Object colors = composer.consume(LocalAppColors.local);
        long surface = colors instanceof AppColors ? ((AppColors) colors).surfaceColor : ThemeHolder.colors.surfaceColor;
        return Modifiers.background(modifier, surface, shape);
    }

    public static Modifier2 menuSurface(Modifier modifier, Object shape, ComposerBase composer, int defaults) {
        return background(modifier, shape, composer, defaults);
    }
}
