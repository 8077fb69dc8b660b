/*
 * Joins three or five strings with Java's + operator, so a null part appears as the text "null"
 * instead of failing.
 */
package unnamed;

/**
 * String joining helpers (concatenation of several parts in order).
 */
public final class ReadingBlockUi {
    private ReadingBlockUi() {
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String concat(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }
}
