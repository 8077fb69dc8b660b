/*
 * Static delegates with no state of their own; each one forwards to the inherited helpers or to
 * the Java number parsers.
 */
package unnamed;

/**
 * Another name for StringUtils (the Kotlin string helpers), which it extends: suffix tests, text
 * equality and number parsing under the callers' names. parseInt/parseLong throw
 * NumberFormatException on text that is not a number; the OrNull forms give null.
 */
public abstract class TextReplacer extends StringUtils {
    /**
     * The ignoreCase argument is passed straight through, so false gives a case-sensitive suffix
     * test.
     */
    public static boolean endsWithIgnoreCase(String s, String suffix, boolean ignoreCase) { return endsWith(s, suffix, ignoreCase); }
    /**
     * Null-safe: null equals only null.
     */
    public static boolean stringEquals(String a, String b) { return a == null ? b == null : a.equals(b); }
    public static int parseInt(String s) { return Integer.parseInt(s); }
    public static long parseLong(String s) { return Long.parseLong(s); }
    public static Integer parseIntOrNull(String s) { return toIntOrNull(s); }
    public static Long parseLongOrNull(String s) { return toLongOrNull(s); }
}
