/*
 * Forwards clickable to ClickModifiers and onPositioned to LayoutModifiers.onPlaced with every
 * argument unchanged, so all behaviour lives in those classes.
 */
package unnamed;

/**
 * Click and position modifiers under these callers' name (ClickModifiers and
 * LayoutModifiers hold them).
 */
public final class ModifierActions {
    private ModifierActions() {
    }

    public static Modifier2 clickable(Modifier modifier, boolean enabled, Object label, Object onClick, int defaults) {
        return ClickModifiers.clickable(modifier, enabled, label, onClick, defaults);
    }

    public static Modifier2 onPositioned(Modifier modifier, Function1 callback) {
        return LayoutModifiers.onPlaced(modifier, callback);
    }
}
