/*
 * Forwards every argument unchanged to ComposeHelpers2.button, so all behaviour, including how
 * changed and defaults are read, is that method's.
 */
package unnamed;

/** The Button composable under a caller's name (ComposeHelpers2.button). */
public final class ButtonViews {
    private ButtonViews() {
    }

    public static void button(Object onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object border,
            Object content, Composer composer, int changed, int defaults) {
        ComposeHelpers2.button(onClick, modifier, enabled, shape, colors, border, content, composer, changed, defaults);
    }
}
