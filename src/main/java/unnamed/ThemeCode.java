/*
 * Immutable result of decoding a theme code: the optional text fields, the mode, the light and
 * dark palettes, and the e-ink flag.
 */
package unnamed;

/**
 * A theme read from a "ZT." theme code: name, author and description (null when left out), the
 * light/dark type, the two palettes (one mode's palette stands for both when the code holds only
 * one) and builtIn, the e-ink flag of version 3 codes (ImportParser passes it as the package's
 * e-ink flag).
 */
public final class ThemeCode {
    public final String name;
    public final String author;
    public final String description;
    public final ThemeMode mode;
    public final ColorPalette light;
    public final ColorPalette dark;
    public final boolean builtIn;

    public ThemeCode(String name, String author, String description, ThemeMode mode, ColorPalette light,
            ColorPalette dark, boolean builtIn) {
        this.name = name;
        this.author = author;
        this.description = description;
        this.mode = mode;
        // When the code held one palette, light and dark refer to the same object, so == between
        // them is true.
        this.light = light;
        this.dark = dark;
        this.builtIn = builtIn;
    }
}
