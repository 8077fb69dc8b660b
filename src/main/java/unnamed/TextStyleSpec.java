package unnamed;

/**
 * A text style of the reader typography (ReaderSettings2.itemTextStyle, labelStyle...); another
 * name for the text style, ComposeState, which it extends (the no-argument form is the
 * unspecified style).
 */
public class TextStyleSpec extends ComposeState {
}
