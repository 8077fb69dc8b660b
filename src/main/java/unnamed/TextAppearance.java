package unnamed;

/**
 * A text style of the app typography (AppTypography.titleMedium, bodyMedium...); another name
 * for the text style, like TextStyleSpec, which it extends (both should be ComposeState, part f1).
 */
public class TextAppearance extends TextStyleSpec {
}
