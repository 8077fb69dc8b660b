package unnamed;

/**
 * A text style of the app typography (AppTypography.titleMedium, bodyMedium...); another name for
 * the text style, ComposeState (part f1, not written yet), which it should extend.
 */
public class TextAppearance {
}
