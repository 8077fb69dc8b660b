/*
 * A ComposeState subclass with no fields of its own. The copying constructor reads spanStyle,
 * paragraphStyle and platformStyle from the style it is given, so that style must not be null, and
 * passes those same objects to the superclass.
 */
package unnamed;

/**
 * A text style of the reader typography (ReaderSettings2.itemTextStyle, labelStyle...); another
 * name for the text style, ComposeState, which it extends (the no-argument form is the
 * unspecified style; the other copies a style's span, paragraph and platform styles).
 */
public class TextStyleSpec extends ComposeState {
    public TextStyleSpec() {
    }

    public TextStyleSpec(ComposeState style) {
        super(style.spanStyle, style.paragraphStyle, style.platformStyle);
    }
}
