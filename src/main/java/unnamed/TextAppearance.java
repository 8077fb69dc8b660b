/*
 * Adds only constructors: the empty one and the one taking a style both defer to TextStyleSpec,
 * which holds the style data.
 */
package unnamed;

/**
 * A text style of the app typography (AppTypography.titleMedium, bodyMedium...); another name
 * for the text style, like TextStyleSpec, which it extends (so it is a ComposeState). TypeStyle
 * extends it, and the theme typography (ReaderSettings2) holds its styles as TypeStyles.
 */
public class TextAppearance extends TextStyleSpec {
    public TextAppearance() {
    }

    public TextAppearance(ComposeState style) {
        super(style);
    }
}
