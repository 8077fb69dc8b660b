/*
 * Holds one theme's home-page colours as an immutable value. The constructor stores the eleven
 * fields exactly as given. copyWith builds a new instance and takes each field either from an
 * existing instance or from its own argument, with one mask bit per field deciding which.
 */
package unnamed;

/**
 * A theme's home-page colours (a theme file's "home" object), as ThemeJson names it: the same
 * fields as ThemeHomeStyle (which is final, so this is its own class): whether the background
 * follows the global one, the background, the search bar and book cell colours. copyWith
 * follows Kotlin's defaults (mask bit n keeps field n, in constructor order).
 */
public final class ColorSchemeBuilder {
    public final boolean followsGlobalBackground;
    /**
     * Stored as given; nothing here rejects null, and copyWith passes it on by reference.
     */
    public final ColorSwatch background;
    public final String searchBackgroundColor, searchTextColor, searchIconColor, cellTitleColor, cellSubtitleColor,
            cellSeparatorColor, coverBackgroundColor, ratingBackgroundColor, ratingTextColor;

    public ColorSchemeBuilder(boolean followsGlobalBackground, ColorSwatch background, String searchBackgroundColor,
            String searchTextColor, String searchIconColor, String cellTitleColor, String cellSubtitleColor,
            String cellSeparatorColor, String coverBackgroundColor, String ratingBackgroundColor,
            String ratingTextColor) {
        this.followsGlobalBackground = followsGlobalBackground;
        this.background = background;
        this.searchBackgroundColor = searchBackgroundColor;
        this.searchTextColor = searchTextColor;
        this.searchIconColor = searchIconColor;
        this.cellTitleColor = cellTitleColor;
        this.cellSubtitleColor = cellSubtitleColor;
        this.cellSeparatorColor = cellSeparatorColor;
        this.coverBackgroundColor = coverBackgroundColor;
        this.ratingBackgroundColor = ratingBackgroundColor;
        this.ratingTextColor = ratingTextColor;
    }

    /**
     * Bit n of mask (value 1 << n) keeps field n of b, in constructor order, and a clear bit takes
     * the matching argument. Example: mask 2046 (every bit but 1) keeps all of b except
     * followsGlobalBackground, which becomes follows; mask 0 ignores b, which is then never read.
     * Bits above 1024 have no effect.
     */
    public static ColorSchemeBuilder copyWith(ColorSchemeBuilder b, boolean follows, ColorSwatch background,
            String searchBackgroundColor, String searchTextColor, String searchIconColor, String cellTitleColor,
            String cellSubtitleColor, String cellSeparatorColor, String coverBackgroundColor,
            String ratingBackgroundColor, String ratingTextColor, int mask) {
        // Each ternary tests one bit, from 1 for followsGlobalBackground up to 1024 for
        // ratingTextColor, so swapping two lines would swap which bit keeps which field.
        return new ColorSchemeBuilder((mask & 1) != 0 ? b.followsGlobalBackground : follows,
                (mask & 2) != 0 ? b.background : background,
                (mask & 4) != 0 ? b.searchBackgroundColor : searchBackgroundColor,
                (mask & 8) != 0 ? b.searchTextColor : searchTextColor,
                (mask & 16) != 0 ? b.searchIconColor : searchIconColor,
                (mask & 32) != 0 ? b.cellTitleColor : cellTitleColor,
                (mask & 64) != 0 ? b.cellSubtitleColor : cellSubtitleColor,
                (mask & 128) != 0 ? b.cellSeparatorColor : cellSeparatorColor,
                (mask & 256) != 0 ? b.coverBackgroundColor : coverBackgroundColor,
                (mask & 512) != 0 ? b.ratingBackgroundColor : ratingBackgroundColor,
                (mask & 1024) != 0 ? b.ratingTextColor : ratingTextColor);
    }
}
