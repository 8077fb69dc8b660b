/*
 * Case-sensitive searches go to String.contains, and case-insensitive ones try every start
 * position with regionMatches.
 */
package unnamed;

/**
 * Substring test with optional case folding; a null text contains nothing.
 */
public final class StringSearch {
    private StringSearch() {
    }

    public static boolean contains(String text, String part, boolean ignoreCase) {
        if (text == null) {
            return false;
        }
        if (!ignoreCase) {
            return text.contains(part);
        }
        // A part longer than text makes max negative, so the loop is skipped and the result is
        // false. An empty part matches at 0.
        int max = text.length() - part.length();
        for (int i = 0; i <= max; i++) {
            if (text.regionMatches(true, i, part, 0, part.length())) {
                return true;
            }
        }
        return false;
    }
}
