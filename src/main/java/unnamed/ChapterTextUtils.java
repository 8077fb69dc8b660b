/*
 * Static helpers for the paged reader: body preparation delegated to ParagraphUtils, a title
 * comparison, and an int state factory.
 */
package unnamed;

/** Chapter text helpers of the paged reader. */
public final class ChapterTextUtils {
    private ChapterTextUtils() {
    }

    /** The chapter body: its paragraphs trimmed, the title line only when includeTitle (see ParagraphUtils). */
    public static String prepareBody(String text, String title, boolean includeTitle) {
        return ParagraphUtils.normalizeParagraphs(text, title, includeTitle);
    }

    /** Whether a trimmed line is the chapter title (ignoring whitespace inside both). */
    public static boolean isTitle(String line, String title) {
        if (line == null || title == null) return false;
        // Strips every run of whitespace and U+3000 ideographic spaces, so "Chapter 1" matches
        // "Chapter1".
        String a = line.replaceAll("[\\s\\u3000]+", "");
        String b = title.replaceAll("[\\s\\u3000]+", "");
        // A title that is empty after stripping never matches, not even an empty line.
        return !b.isEmpty() && a.equals(b);
    }

    public static IntStateHolder intStateOf(int value) {
        return new IntStateHolder(value);
    }
}
