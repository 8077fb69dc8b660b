/*
 * Wraps the JDK parsers so that malformed text becomes null instead of an exception; the parse*
 * methods only forward to the to* ones.
 */
package unnamed;

/**
 * Kotlin's toFloatOrNull, toDoubleOrNull and toIntOrNull: the number a string spells (Java's
 * number syntax, surrounding whitespace allowed for floats), or null. NumberParser and NumberUtils
 * are other names for it and extend it; toIntOrNull comes from StringUtils, which it extends.
 */
public class NumberParsing extends StringUtils {
    public static Float toFloatOrNull(String s) {
        try {
            // Accepts what Float.parseFloat does, including NaN, Infinity and exponents: "1e3"
            // gives 1000.0 and "abc" gives null. For a null string the JDK throws
            // NullPointerException, which this catch does not take.
            return Float.parseFloat(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static Double toDoubleOrNull(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static Float parseFloatOrNull(String s) {
        return toFloatOrNull(s);
    }

    public static Double parseDoubleOrNull(String s) {
        return toDoubleOrNull(s);
    }

    public static Double parseDouble(String s) {
        return toDoubleOrNull(s);
    }
}
