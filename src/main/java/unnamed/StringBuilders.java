/*
 * Builder steps for generated text. The start methods create a builder and leave it open, and
 * appendAll and finish append the last values and return the String. Values go through
 * StringBuilder.append(Object), so a null shows as "null".
 */
package unnamed;

/** StringBuilder steps of generated toString and log messages: prefix, values and separators in order. */
public final class StringBuilders {
    private StringBuilders() {}

    /** prefix + a + middle + b + suffix, left open for more. */
    public static StringBuilder startWithTwoInts(Object a, Object b, String prefix, String middle, String suffix) {
        return new StringBuilder(prefix).append(a).append(middle).append(b).append(suffix);
    }

    /**
     * Gives the same result as startWithTwoInts, with the same parameter order: values first,
     * strings after.
     */
    public static StringBuilder withTwoInts(Object a, Object b, String prefix, String middle, String suffix) {
        return startWithTwoInts(a, b, prefix, middle, suffix);
    }

    /** prefix + text + middle + value + suffix (the int value follows the text). */
    public static StringBuilder withIntSuffix(Object value, String prefix, Object text, String middle, String suffix) {
        // The value parameter comes first but is appended fourth: withIntSuffix(5, "(", "a", "=",
        // ")") builds "(a=5)".
        return new StringBuilder(prefix).append(text).append(middle).append(value).append(suffix);
    }

    public static String appendAll(StringBuilder sb, Object a, Object b) {
        return sb.append(a).append(b).toString();
    }

    public static String finish(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static StringBuilder begin(String prefix, Object a, String middle, Object b, String suffix) {
        return new StringBuilder(prefix).append(a).append(middle).append(b).append(suffix);
    }

    /**
     * Returns the open builder from begin, not a String.
     */
    public static StringBuilder concat(String prefix, Object a, String middle, Object b, String suffix) {
        return begin(prefix, a, middle, b, suffix);
    }
}
