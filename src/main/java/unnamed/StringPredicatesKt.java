/*
 * Each method forwards to an inherited StringUtils test or to String.replace. startsWithIgnoreCase
 * folds case only when its flag is true.
 */
package unnamed;

/**
 * Another name for StringUtils (the Kotlin string helpers), which it extends: the prefix tests and
 * the replace-all of every occurrence, under the callers' names.
 */
public abstract class StringPredicatesKt extends StringUtils {
    public static boolean startsWithIgnoreCase(String s, String prefix, boolean ignoreCase) { return startsWith(s, prefix, ignoreCase); }
    /**
     * Replaces literal text, not a regex, at every non-overlapping occurrence from left to right,
     * so replaceAll("aaa", "aa", "b") gives "ba".
     */
    public static String replaceAll(String s, String oldValue, String newValue) { return s.replace(oldValue, newValue); }
    public static String replaceAllOf(String s, String oldValue, String newValue) { return s.replace(oldValue, newValue); }
    public static String replaceText(String s, String oldValue, String newValue) { return s.replace(oldValue, newValue); }
}
