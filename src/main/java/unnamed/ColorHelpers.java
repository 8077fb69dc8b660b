/*
 * Adds two forwarders on top of ColorUtils. One returns the check-mark vector, and the other hands
 * button arguments to ComposeHelpers2.button.
 */
package unnamed;

/**
 * Another name for the colour helpers of ColorUtils/ColorLong (which it extends), with the
 * check-mark icon (Widgets.checkVector) and the text button of ComposeHelpers2 that the sign-in
 * dialog uses.
 */
public final class ColorHelpers extends ColorUtils {
    private ColorHelpers() {
    }

    public static ImageVector checkIcon() {
        return Widgets.checkVector();
    }

    public static void button(Object onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object border, Object contentPadding, Object content, Composer composer, int changed, int defaults) {
        // defaults & 0x3e clears bit 0 and every bit above 5 of the defaults mask before it is
        // passed on. For example, 0x7f becomes 0x3e.
        ComposeHelpers2.button(onClick, modifier, enabled, shape, colors, border, content, composer, changed,
                defaults & 0x3e);
    }
}
