/*
 * Forwards every argument, the changed and defaults flags included, unchanged to
 * SwitchComponents.Switch, so its behaviour and defaults are exactly those of that function.
 */
package unnamed;

/** The Switch composable under this caller's name (SwitchComponents.Switch). */
public final class ToggleSwitch {
    private ToggleSwitch() {
    }

    public static void show(boolean checked, ValueCallback3 onCheckedChange, Modifier modifier, boolean enabled,
            SwitchColors colors, Composer composer, int changed, int defaults) {
        SwitchComponents.Switch(checked, onCheckedChange, modifier, enabled, colors, composer, changed, defaults);
    }
}
