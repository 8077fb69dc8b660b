/*
 * Adds title and body text styles to TypeScale's base and label styles. LOCAL is the same key as
 * TypographyLocal.current, so code that reads either one reads the same provided typography.
 */
package unnamed;

/**
 * The app's text styles, provided through LOCAL (the typography local) to every screen. One of
 * the typography's views: it extends TypeScale and TypographySet extends it, in the chain
 * that ends in ReaderSettings2, the typography that the local provides.
 */
public class AppTypography extends TypeScale {
    public static final LocalKey LOCAL = TypographyLocal.current;

    public final TextAppearance titleMedium;
    public final TextAppearance bodyMedium;

    public AppTypography(TextStyleSpec textStyle, ComposeState labelStyle, TextAppearance titleMedium,
            TextAppearance bodyMedium) {
        super(textStyle, labelStyle);
        this.titleMedium = titleMedium;
        this.bodyMedium = bodyMedium;
    }
}
