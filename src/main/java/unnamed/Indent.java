package unnamed;

/**
 * Text fitting helpers of the reader's lines: coerceIn clamps an offset into a range, and
 * fitToWidth keeps of a raw line what the measurer lays out on its first line at the given pixel
 * width (the whole text when it fits), so offsets taken afterwards refer to the fitted text.
 * TextHighlighter.buildStyled is the same call.
 */
public final class Indent {
    private Indent() {
    }

    public static int coerceIn(int value, int min, int max) {
        // An inverted range throws instead of returning either bound; min equal to max is allowed
        // and always yields that value.
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        // Example: coerceIn(12, 0, 10) gives 10 and coerceIn(-3, 0, 10) gives 0.
        return value < min ? min : Math.min(value, max);
    }

    /** changed and defaults are the compiled flags; nothing is defaulted. */
    public static AnnotatedText fitToWidth(AnnotatedText text, ComposeState style, int maxWidthPx, TextMeasurer measurer, Composer composer, int changed, int defaults) {
        // Empty text or a non-positive width skips measuring and returns the input object
        // unchanged.
        if (text.value.isEmpty() || maxWidthPx <= 0) {
            return text;
        }
        PagedParagraph paragraph = ParagraphMeasurer.measure(measurer, text, style, ConstraintsFactory.create(0, maxWidthPx, 0, Integer.MAX_VALUE), null, null, null, 0);
        TextLineMetrics lines = paragraph.lines;
        // A single laid-out line means the whole text fits, so nothing is cut.
        if (lines.lineCount <= 1) {
            return text;
        }
        int end = lines.lineEnd(0, false);
        // If the first line already reaches the text's length, the original object is returned
        // rather than a subsequence.
        return end >= text.value.length() ? text : text.subSequence(0, end);
    }
}
