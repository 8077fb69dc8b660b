/*
 * Adds callers' names on top of StringUtils. Most of them forward to an inherited helper, while
 * removeAll and lastIndex work directly on the string.
 */
package unnamed;

import java.util.List;

/**
 * Another name for StringUtils (the Kotlin string helpers), which it extends; adds a few more
 * names: trimmed, toLines/splitLines, takeFirst, removeAll, lastIndex. The statics the Kotlin
 * files call are restated here.
 */
public abstract class StringExt extends StringUtils {
    public static CharSequence trimmed(CharSequence s) { return trim(s); }
    public static List toLines(CharSequence s) { return lines(s); }
    public static List splitLines(CharSequence s) { return lines(s); }
    public static String takeFirst(int n, String s) { return take(n, s); }
    /**
     * Deletes every literal occurrence of target: removeAll("a-b-c", "-") gives "abc".
     */
    public static String removeAll(String s, String target) { return s.replace(target, ""); }
    /**
     * Empty text gives -1.
     */
    public static int lastIndex(CharSequence s) { return s.length() - 1; }
    public static boolean isBlankText(CharSequence s) { return isBlank(s); }
    /**
     * Matches c exactly, with no case folding.
     */
    public static boolean contains(CharSequence s, char c) { return containsChar(s, c); }

    public static String substringAfterLastOrDefault(String s, char delimiter, String missing) {
        // Gives the text after the last delimiter, or missing when it never occurs: ("a/b/c", '/',
        // x) gives "c".
        return substringAfterLast(s, delimiter, missing);
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) { return StringUtils.startsWith(s, prefix, ignoreCase); }
    public static boolean endsWith(String s, String suffix, boolean ignoreCase) { return StringUtils.endsWith(s, suffix, ignoreCase); }
}
