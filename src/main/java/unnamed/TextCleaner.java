/*
 * Copies the text one character at a time, skipping the five listed code units; a null text gives
 * an empty string.
 */
package unnamed;

/**
 * Cleans normalized chapter text for snippet matching: drops zero-width characters and byte-order
 * marks, which the shown text does not count; line breaks stay as they are.
 */
public final class TextCleaner {
    private TextCleaner() {
    }

    public static String clean(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Each of these is one UTF-16 unit, so surrogate pairs pass through untouched. For
            // example, a, zero-width space, b becomes ab.
            if (c == '\u200B' || c == '\u200C' || c == '\u200D' || c == '\u2060' || c == '\uFEFF') {
                continue;
            }
            out.append(c);
        }
        return out.toString();
    }
}
