/*
 * Forwards both blank checks, for a String and for any CharSequence, to StringUtils.
 */
package unnamed;

/** Blank checks of text (see StringUtils). */
public final class TextChecks {
    private TextChecks() {
    }

    public static boolean isBlank(String s) {
        return StringUtils.isBlank(s);
    }

    public static boolean isBlank(CharSequence s) {
        return StringUtils.isBlank(s);
    }
}
