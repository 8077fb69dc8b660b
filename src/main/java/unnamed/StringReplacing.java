/*
 * Thin wrappers over String.replace and String.regionMatches.
 */
package unnamed;

/**
 * String replace and prefix helpers (Kotlin's StringsKt, JVM part): replace
 * replaces a character or every occurrence of a string, startsWith tests a prefix.
 */
public final class StringReplacing {
    private StringReplacing() {
    }

    public static String replace(String text, char oldChar, char newChar) {
        return text.replace(oldChar, newChar);
    }

    /**
     * Replaces literal text at every occurrence, not a regex.
     */
    public static String replace(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        // regionMatches returns false when prefix is longer than text, so startsWith("ab", "abc",
        // false) is false rather than an exception. An empty prefix always matches.
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }
}
