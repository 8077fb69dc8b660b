package unnamed;

/**
 * String replace and prefix helpers under their short names (Kotlin's StringsKt, JVM part): f0
 * replaces a character, g0 replaces every occurrence of a string, i0 tests a prefix.
 */
public final class StringReplacing {
    private StringReplacing() {
    }

    public static String f0(String text, char oldChar, char newChar) {
        return text.replace(oldChar, newChar);
    }

    public static String g0(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }

    public static boolean i0(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }
}
