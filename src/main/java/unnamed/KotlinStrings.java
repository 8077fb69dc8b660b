/*
 * Stateless text helpers that scan a CharSequence or String by index and return a sub-range, an
 * index or a new string. They share no state. For isBlank, trim and trimStart, a space is any char
 * that Character.isWhitespace or Character.isSpaceChar accepts, so no-break spaces count as well.
 */
package unnamed;

/**
 * String helpers under Kotlin's names (StringsKt): isBlank, trim, trim(text, c) the given
 * character from both ends, trimStart, substringAfterLast the part after the last delimiter,
 * indexOf from a start index, padStartWithZeros pad at the start with '0' to a length.
 */
public final class KotlinStrings {
    private KotlinStrings() {
    }

    /** True when the text is empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        // The first char that is not a space ends the scan with false. Empty text never enters the
        // loop, so it counts as blank.
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i)) && !Character.isSpaceChar(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * This accepts both Java whitespace and Unicode space separators. isBlank repeats the same
     * test inline.
     */
    private static boolean isSpace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /** The text without whitespace at either end. */
    public static CharSequence trim(CharSequence text) {
        int start = 0;
        int end = text.length();
        // Start moves forward first. The bound end > start in the second loop keeps end from
        // crossing start, so "  " ends with start 2 and end 2 and gives an empty subsequence.
        while (start < end && isSpace(text.charAt(start))) {
            start++;
        }
        while (end > start && isSpace(text.charAt(end - 1))) {
            end--;
        }
        return text.subSequence(start, end);
    }

    /** The text without whitespace at its start. */
    public static CharSequence trimStart(CharSequence text) {
        int start = 0;
        while (start < text.length() && isSpace(text.charAt(start))) {
            start++;
        }
        return text.subSequence(start, text.length());
    }

    /** The string without the given character at either end ("\"a\"" with '"' gives "a"). */
    public static String trim(String text, char c) {
        int start = 0;
        int end = text.length();
        // This is the same two-pointer scan as trim, but with exact char equality. For "\"\"" with
        // '"', start moves to 2, end stays at 2, and the result is "".
        while (start < end && text.charAt(start) == c) {
            start++;
        }
        while (end > start && text.charAt(end - 1) == c) {
            end--;
        }
        return text.substring(start, end);
    }

    /** The part after the last delimiter, or missing when there is none ("a.txt", '.' gives "txt"). */
    public static String substringAfterLast(String text, char delimiter, String missing) {
        // lastIndexOf picks the final delimiter, so "a.tar.gz" gives "gz". A delimiter at the very
        // end gives the empty remainder.
        int index = text.lastIndexOf(delimiter);
        return index < 0 ? missing : text.substring(index + 1);
    }

    /** indexOf(text, from), case-sensitive unless ignoreCase; the last int is the defaults mask. */
    public static int indexOf(CharSequence text, String other, int from, boolean ignoreCase, int mask) {
        String string = text.toString();
        if (!ignoreCase) {
            // A negative from is raised to 0 on both paths.
            return string.indexOf(other, Math.max(from, 0));
        }
        // The case-insensitive path tries each start where other still fits. For "aBc" and "bc",
        // i=0 fails and i=1 matches, so the result is 1. If other never fits, the loop ends and -1
        // is returned.
        for (int i = Math.max(from, 0); i + other.length() <= string.length(); i++) {
            if (string.regionMatches(true, i, other, 0, other.length())) {
                return i;
            }
        }
        return -1;
    }

    /** The text padded at its start with '0' up to length (an MD5 hex to 32 digits). */
    public static String padStartWithZeros(int length, String text) {
        StringBuilder builder = new StringBuilder(length);
        // The loop starts at the text's length, so nothing is added when the text is already long
        // enough. Longer text is never cut. For example, "7f" padded to 4 gives "007f".
        for (int i = text.length(); i < length; i++) {
            builder.append('0');
        }
        return builder.append(text).toString();
    }
}
