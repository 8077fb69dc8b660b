/*
 * Exposes textButton as a plain pass-through to ComposeHelpers2.button; nothing here chooses a
 * text-button look, so it comes from the shape and colors passed in or from that method.
 */
package unnamed;

/** The text button under the name the backup dialog uses (ComposeHelpers2.button: onClick, modifier, enabled, shape, colors, border, content). */
public final class Buttons {
    private Buttons() {
    }

    public static void textButton(Object onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object border, Object content, Composer composer, int changed, int defaults) {
        ComposeHelpers2.button(onClick, modifier, enabled, shape, colors, border, content, composer, changed, defaults);
    }
}
