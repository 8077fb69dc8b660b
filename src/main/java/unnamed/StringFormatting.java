/*
 * Appends value through append(Object), so a null shows as "null", then appends the suffix and
 * returns the builder's text.
 */
package unnamed;

/** Closes a generated toString: appends the last value and suffix and returns the text. */
public final class StringFormatting {
    private StringFormatting() {}

    public static String finish(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }
}
