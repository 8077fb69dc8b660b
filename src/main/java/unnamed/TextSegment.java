/*
 * Wraps a plain string in a nested Text holder, so callers reach it as text.string; both classes
 * are immutable.
 */
package unnamed;

/** The input of a paragraph layout (TextLayoutInput): its text (text.string is the plain string). */
public final class TextSegment {
    public final Text text;

    public TextSegment(String string) {
        this.text = new Text(string);
    }

    /** The text of a layout input. */
    public static final class Text {
        public final String string;

        public Text(String string) {
            this.string = string;
        }
    }
}
