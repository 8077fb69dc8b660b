/*
 * Offers case-insensitive string checks.
 */
package unnamed;

/** String comparisons (kotlin.text equals/startsWith with ignoreCase). */
public final class TextMatch {
    private TextMatch() {
    }

    public static boolean equalsIgnoreCase(String a, String b) {
        // Two nulls count as equal, and a null a with a non-null b counts as unequal. A non-null a
        // with a null b gives false through String.equalsIgnoreCase.
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return StringUtils.startsWith(s, prefix, ignoreCase);
    }
}
