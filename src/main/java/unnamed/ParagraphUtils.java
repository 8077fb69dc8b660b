/*
 * Normalizes chapter text line by line. Every line ending becomes '\n', each line is trimmed of a
 * wider set of spaces than String.trim removes, and the title is dropped or ensured according to
 * includeTitle.
 */
package unnamed;

/** Paragraph clean-up of chapter text. */
public final class ParagraphUtils {
    private ParagraphUtils() {
    }

    /**
     * The chapter's paragraphs, each trimmed (full-width spaces too), blank ones dropped, joined by
     * '\n'. A first paragraph equal to the title is dropped unless includeTitle; with includeTitle a
     * missing title line is put first.
     */
    public static String normalizeParagraphs(String text, String title, boolean includeTitle) {
        StringBuilder out = new StringBuilder(text == null ? 0 : text.length());
        boolean first = true;
        boolean sawTitle = false;
        if (text != null) {
            // \r\n is replaced before any lone \r, so a CRLF ending gives one break, not two;
            // blank lines are skipped below either way.
            for (String line : text.replace("\r\n", "\n").replace('\r', '\n').split("\n")) {
                String p = trim(line);
                if (p.isEmpty()) continue;
                // Only the first non-blank line is checked against the title; later lines that
                // look like the title are kept.
                if (first && ChapterTextUtils.isTitle(p, title)) {
                    first = false;
                    sawTitle = true;
                    if (!includeTitle) continue;
                }
                first = false;
                if (out.length() > 0) out.append('\n');
                out.append(p);
            }
        }
        if (includeTitle && !sawTitle && title != null && !trim(title).isEmpty()) {
            // E.g. text "a\nb", title " T " and includeTitle, with no title line in the text, give
            // "T\na\nb"; an empty body gives just "T".
            out.insert(0, out.length() > 0 ? trim(title) + "\n" : trim(title));
        }
        return out.toString();
    }

    /** The string without leading and trailing whitespace, including U+3000. */
    static String trim(String s) {
        // U+00A0 is checked as well, since Character.isWhitespace does not count no-break spaces;
        // an all-space string becomes empty.
        int start = 0;
        int end = s.length();
        while (start < end && (Character.isWhitespace(s.charAt(start)) || s.charAt(start) == '\u3000' || s.charAt(start) == '\u00a0')) start++;
        while (end > start && (Character.isWhitespace(s.charAt(end - 1)) || s.charAt(end - 1) == '\u3000' || s.charAt(end - 1) == '\u00a0')) end--;
        return s.substring(start, end);
    }
}
