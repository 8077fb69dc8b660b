package unnamed;

/**
 * A text style of the reader typography (ReaderSettings2.itemTextStyle, labelStyle...); another
 * name for the text style, ComposeState (part f1, not written yet), which it should extend.
 */
public class TextStyleSpec {
}
