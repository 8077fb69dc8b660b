/*
 * Adds no state to AnnotatedText; its static helpers read ranges packed into one long.
 */
package unnamed;

/**
 * An AnnotatedText as the highlight builders return it (AnnotatedBuilder builds these), and the
 * helpers of packed text ranges: start in the high 32 bits, end in the low 32.
 */
public class TextRange extends AnnotatedText {
    public TextRange(java.util.List annotations, String text) {
        super(annotations, text);
    }

    public static boolean rangesEqual(long a, long b) {
        return a == b;
    }

    public static String format(long range) {
        // The arithmetic shift keeps a negative start, and the mask and cast recover the low half,
        // so a range packed from (3, 7) prints TextRange(3, 7).
        return "TextRange(" + (int) (range >> 32) + ", " + (int) (range & 0xFFFFFFFFL) + ")";
    }
}
