/*
 * Re-exports DecorationValue's three constants, so code using these names gets the very same
 * instances.
 */
package unnamed;

/** Text decoration constants under the names span builders use (see DecorationValue). */
public final class TextDecorations {
    public static final DecorationValue NONE = DecorationValue.NONE;
    public static final DecorationValue UNDERLINE = DecorationValue.UNDERLINE;
    public static final DecorationValue LINE_THROUGH = DecorationValue.LINE_THROUGH;

    private TextDecorations() {
    }
}
