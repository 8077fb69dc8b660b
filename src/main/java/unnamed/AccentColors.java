/*
 * Holds three colour values and copies each into alias fields, so every alias always matches its
 * source. Equality and hashing use only the three source values.
 */
package unnamed;

/**
 * A theme's global colours (a theme file's "global" object): the theme (accent) colour, the
 * title colour and the page background. color (and accent) is the theme colour; background and
 * swatch the page background, under the readers' names. copy/copyWith follow Kotlin's defaults
 * (mask bits 1, 2, 4 keep the original themeColor, titleColor, pageBackground).
 */
public final class AccentColors {
    public final String themeColor, titleColor, color, hex, primary, accent;
    public final ColorSwatch pageBackground, background, swatch, surface;

    public AccentColors(String themeColor, String titleColor, ColorSwatch pageBackground) {
        // Chained assignment gives all five theme colour names the same String, and all four
        // background names the same ColorSwatch.
        this.themeColor = color = hex = primary = accent = themeColor;
        this.titleColor = titleColor;
        this.pageBackground = background = swatch = surface = pageBackground;
    }

    /**
     * A set mask bit keeps base's value and a clear bit takes the argument. Mask 5 keeps
     * themeColor and pageBackground but takes the titleColor passed in.
     */
    public static AccentColors copy(AccentColors base, String themeColor, String titleColor, ColorSwatch pageBackground,
            int mask) {
        return new AccentColors((mask & 1) != 0 ? base.themeColor : themeColor,
                (mask & 2) != 0 ? base.titleColor : titleColor, (mask & 4) != 0 ? base.pageBackground : pageBackground);
    }

    public static AccentColors copyWith(AccentColors base, String themeColor, String titleColor,
            ColorSwatch pageBackground, int mask) {
        return copy(base, themeColor, titleColor, pageBackground, mask);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AccentColors)) return false;
        AccentColors a = (AccentColors) o;
        // The aliases are not compared, since they always match their sources.
        return EqualityUtils.areEqual(themeColor, a.themeColor) && EqualityUtils.areEqual(titleColor, a.titleColor)
                && EqualityUtils.areEqual(pageBackground, a.pageBackground);
    }

    @Override
    public int hashCode() {
        // Objects.hash over the same three fields as equals gives equal colours equal hashes and
        // accepts null fields.
        return java.util.Objects.hash(themeColor, titleColor, pageBackground);
    }
}
