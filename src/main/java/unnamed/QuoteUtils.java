/*
 * Plain concatenation with nothing escaped; a null part appears as the text null.
 */
package unnamed;

/** Wraps text between a prefix and a suffix (a quoted CSV field). */
public final class QuoteUtils {
    private QuoteUtils() {}

    public static String quote(String prefix, String text, String suffix) {
        return prefix + text + suffix;
    }
}
