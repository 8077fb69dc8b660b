/*
 * Pass-through click factories. Each hands its arguments unchanged to ClickModifiers, so that
 * class's mask rules apply: bit value 1 for clickable and 4 for clickableWith.
 */
package unnamed;

/** Click modifiers under another holder's name (the same as ClickModifiers). */
public final class Clickables {
    private Clickables() {
    }

    public static Modifier2 clickable(Modifier modifier, boolean enabled, Object label, Object onClick, int defaults) {
        return ClickModifiers.clickable(modifier, enabled, label, onClick, defaults);
    }

    public static Modifier2 clickableWith(Modifier modifier, Object source, Object indication, boolean enabled,
            Object role, Object onClick, int defaults) {
        return ClickModifiers.clickableWithSource(modifier, source, indication, enabled, role, onClick, defaults);
    }
}
