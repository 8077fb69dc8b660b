/*
 * String concatenation helpers; one returns a finished five-part string, the other a builder for
 * the caller to extend.
 */
package unnamed;

/** Outlined string templates. */
public final class TextJoin {
    private TextJoin() {
    }

    public static String concat(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    /**
     * A builder holding prefix + a + b + value + suffix, as in "... book=" + name + ", readChapter="
     * + n + ", readPage="; the caller appends the rest.
     */
    public static StringBuilder build(int value, String prefix, String a, String b, String suffix) {
        StringBuilder sb = new StringBuilder();
        // Order is prefix, a, b, value, suffix. For example, build(7, "p", "a", "b", "s") holds
        // "pab7s".
        sb.append(prefix).append(a).append(b).append(value).append(suffix);
        return sb;
    }
}
