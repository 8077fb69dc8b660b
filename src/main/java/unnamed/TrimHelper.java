package unnamed;

/** Kotlin's CharSequence.trim(): drops leading and trailing whitespace (Character.isWhitespace). */
public final class TrimHelper {
    private TrimHelper() {
    }

    /**
     * Two phases: start moves past leading whitespace, then end moves back past trailing
     * whitespace. For "  ab " start stops at 2 and end at 3, giving "ab"; an all-space or empty
     * text yields an empty subsequence.
     */
    public static CharSequence trim(CharSequence text) {
        int start = 0;
        int end = text.length() - 1;
        boolean startFound = false;
        while (start <= end) {
            // Until the first non-space is found, the character at start is tested; after that,
            // the one at end.
            boolean isWhitespace = Character.isWhitespace(text.charAt(!startFound ? start : end));
            if (!startFound) {
                if (!isWhitespace) {
                    startFound = true;
                } else {
                    start++;
                }
            } else if (!isWhitespace) {
                break;
            } else {
                end--;
            }
        }
        return text.subSequence(start, end + 1);
    }
}
