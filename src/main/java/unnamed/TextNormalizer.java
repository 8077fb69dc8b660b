/*
 * Cleans up chapter text line by line, optionally converting its script first.
 */
package unnamed;

/** Normalizes chapter text for reading aloud and for matching snippets. */
public final class TextNormalizer {
    private TextNormalizer() {
    }

    /** Line breaks unified to '\n', runs of spaces and tabs within a line collapsed to one space, blank lines dropped. */
    public static String normalize(String text) {
        if (text == null) return "";
        StringBuilder out = new StringBuilder(text.length());
        // CRLF is replaced before a lone CR, so each CRLF becomes one newline rather than two.
        // Example: "a \t b\r\n\r\nc" splits into "a \t b", "" and "c", and the result is "a b", a
        // newline, then "c".
        for (String line : text.replace("\r\n", "\n").replace('\r', '\n').split("\n")) {
            // Besides spaces and tabs, runs that include the ideographic space U+3000 and the
            // no-break space U+00A0 are collapsed as well.
            String p = ParagraphUtils.trim(line).replaceAll("[ \\t\\u3000\\u00a0]+", " ");
            if (p.isEmpty()) continue;
            if (out.length() > 0) out.append('\n');
            out.append(p);
        }
        return out.toString();
    }

    /** The text in the reader's text mode script, normalized as above. */
    public static String normalize(String text, String textMode) {
        return normalize(ReaderTextUtils.convert(text, textMode));
    }
}
