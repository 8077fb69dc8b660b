/*
 * Forwards to InsetsHolder.current with the same composer and returns its result as is.
 */
package unnamed;

/** The window insets of the composition's host (WindowInsetsHolder.current) under another name. */
public final class InsetsAccess {
    private InsetsAccess() {
    }

    public static InsetsHolder current(Composer composer) {
        return InsetsHolder.current(composer);
    }
}
