package unnamed;

/**
 * A text style of the app typography (AppTypography.titleMedium, bodyMedium...); another name
 * for the text style, like TextStyleSpec, which it extends (so it is a ComposeState).
 */
public class TextAppearance extends TextStyleSpec {
}
