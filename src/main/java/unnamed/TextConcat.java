/*
 * Joins two or three strings with Java's + operator, so a null operand appears as the word null.
 */
package unnamed;

/** String concatenation helpers (the compiled code's outlined string templates). */
public final class TextConcat {
    private TextConcat() {
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
