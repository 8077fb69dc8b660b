/*
 * Forwards every argument unchanged to Indent.fitToWidth and returns its result, so both give the
 * same styled text.
 */
package unnamed;

/** The styled line of a text block fitted to the width: Indent.fitToWidth under another name. */
public final class TextHighlighter {
    private TextHighlighter() {
    }

    public static AnnotatedText buildStyled(AnnotatedText text, ComposeState style, int maxWidthPx, TextMeasurer measurer, Composer composer, int changed, int defaults) {
        return Indent.fitToWidth(text, style, maxWidthPx, measurer, composer, changed, defaults);
    }
}
