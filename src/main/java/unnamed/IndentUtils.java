/*
 * Splits text on any kind of line break and finds the smallest leading-whitespace count among
 * non-blank lines. It then rebuilds the text from the kept lines, joined by \n, with that count
 * cut from the front of each.
 */
package unnamed;

/**
 * Kotlin's trimIndent: drops a blank first and last line and removes the common minimal indent
 * of the non-blank lines; blank lines become empty.
 */
public final class IndentUtils {
    private IndentUtils() {
    }

    public static String trimIndent(String text) {
        // The -1 limit keeps trailing empty strings, so a final line break yields a blank last
        // line that the trim below can drop.
        String[] lines = text.split("\r\n|\n|\r", -1);
        int minIndent = Integer.MAX_VALUE;
        for (String line : lines) {
            if (isBlank(line)) continue;
            int indent = 0;
            while (indent < line.length() && Character.isWhitespace(line.charAt(indent))) indent++;
            minIndent = Math.min(minIndent, indent);
        }
        // When every line is blank the indent becomes 0, so nothing is cut.
        if (minIndent == Integer.MAX_VALUE) minIndent = 0;
        int first = 0;
        int last = lines.length - 1;
        if (lines.length > 0 && isBlank(lines[0])) first = 1;
        // The last >= first check covers a single blank line, where first has already moved past
        // the only line and the output stays empty.
        if (last >= first && isBlank(lines[last])) last--;
        StringBuilder out = new StringBuilder(text.length());
        for (int i = first; i <= last; i++) {
            String line = lines[i];
            // Every break is written as \n, whatever the input used.
            if (i > first) out.append('\n');
            // Example: "  a\n    b" has minimal indent 2 and gives "a\n  b".
            if (!isBlank(line)) out.append(line.substring(minIndent));
        }
        return out.toString();
    }

    private static boolean isBlank(String line) {
        for (int i = 0; i < line.length(); i++) {
            if (!Character.isWhitespace(line.charAt(i))) return false;
        }
        return true;
    }
}
