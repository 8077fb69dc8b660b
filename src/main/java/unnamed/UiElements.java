/*
 * Both methods forward their arguments unchanged and in the same order, so behaviour, default
 * handling and flags come entirely from ClickModifiers and Dividers.
 */
package unnamed;

/** Row helpers of the reader settings under another holder's name (ClickModifiers, Dividers). */
public final class UiElements {
    private UiElements() {
    }

    /**
     * Returns what ClickModifiers gives, typed as Modifier2.
     */
    public static Modifier2 clickable(Modifier modifier, boolean enabled, Object label, Object onClick, int defaults) {
        return ClickModifiers.clickable(modifier, enabled, label, onClick, defaults);
    }

    public static void divider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        Dividers.HorizontalDivider(modifier, thickness, color, composer, changed, defaults);
    }
}
