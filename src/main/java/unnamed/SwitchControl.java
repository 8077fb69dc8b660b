/*
 * Passes every argument of render straight to SwitchComponents.Switch and returns; it holds no
 * state, and the private constructor keeps it from being instantiated.
 */
package unnamed;

/** The Switch composable under this caller's name (SwitchComponents.Switch). */
public final class SwitchControl {
    private SwitchControl() {
    }

    public static void render(boolean checked, ValueCallback3 onCheckedChange, Modifier modifier, boolean enabled,
            SwitchColors colors, Composer composer, int changed, int defaults) {
        SwitchComponents.Switch(checked, onCheckedChange, modifier, enabled, colors, composer, changed, defaults);
    }
}
