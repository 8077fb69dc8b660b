/*
 * Two identical helpers returning a + b + c; a null part appears as "null".
 */
package unnamed;

/** Outlined three-part string templates. */
public final class TextJoiner {
    private TextJoiner() {
    }

    public static String combine(String a, String b, String c) {
        return a + b + c;
    }

    public static String join(String a, String b, String c) {
        return a + b + c;
    }
}
