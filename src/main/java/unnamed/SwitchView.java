/*
 * Forwards toggle's arguments to SwitchComponents.Switch and casts colors from Object to
 * SwitchColors. A null passes the cast, while a value of any other type throws ClassCastException.
 */
package unnamed;

/**
 * The theme card's switch under another holder's name (SwitchComponents.Switch, the
 * Material switch); the colours argument may be null for the theme's defaults.
 */
public final class SwitchView {
    private SwitchView() {
    }

    public static void toggle(boolean checked, ValueCallback3 onCheckedChange, Modifier modifier, boolean enabled,
            Object colors, Composer composer, int changed, int defaults) {
        SwitchComponents.Switch(checked, onCheckedChange, modifier, enabled, (SwitchColors) colors, composer, changed,
                defaults);
    }
}
