/*
 * Adds toString concatenation steps on top of StringUtils. builder returns an open StringBuilder,
 * and the other methods return finished Strings.
 */
package unnamed;

/**
 * StringUtils' text helpers under another name (it extends StringUtils), and the string
 * concatenations of generated toString methods.
 */
public abstract class StringHelpers extends StringUtils {
    /** prefix + a + middle + b + suffix. */
    public static String joinIntPair(int a, int b, String prefix, String middle, String suffix) {
        return prefix + a + middle + b + suffix;
    }

    public static String concat(String a, String b, String c) {
        // Plain concatenation, in which a null argument shows as "null".
        return a + b + c;
    }

    /** Appends value and suffix, and returns the whole text. */
    public static String appendAndClose(StringBuilder sb, int value, String suffix) {
        // appendAndClose(sb, 7, ")") adds "7)" to whatever sb already holds.
        return sb.append(value).append(suffix).toString();
    }

    /** A builder holding prefix + a + middle + b + suffix, for more fields to follow. */
    public static StringBuilder builder(String prefix, Object a, String middle, Object b, String suffix) {
        return new StringBuilder(prefix).append(a).append(middle).append(b).append(suffix);
    }

    public static String wrap(String prefix, Object value, String suffix) {
        // wrap("[", 3, "]") gives "[3]". The value is converted with its toString, and a null
        // shows as "null".
        return prefix + value + suffix;
    }
}
