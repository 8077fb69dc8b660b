/*
 * Finishes a builder the caller has already filled: the int is appended as decimal digits, then
 * the suffix, and the built text comes back.
 */
package unnamed;

/** StringBuilder tails as compiled string templates emit them. */
public final class StringBuilderHelpers {
    private StringBuilderHelpers() {
    }

    /** Appends value and then suffix, and returns the built string. */
    public static String appendAndBuild(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
