/*
 * Forwards every argument to SwitchComponents.Switch and casts the composer from ComposerBase to
 * Composer on the way. A composer of any other type throws ClassCastException before the switch is
 * drawn.
 */
package unnamed;

/**
 * The Switch composable: a is SwitchComponents.Switch (checked,
 * onCheckedChange, modifier, enabled, colours, composer, changed flags, defaults mask).
 */
public final class SwitchHelpers {
    private SwitchHelpers() {
    }

    public static void Switch(boolean checked, ValueCallback3 onCheckedChange, Modifier modifier, boolean enabled,
            SwitchColors colors, ComposerBase composer, int changed, int defaults) {
        SwitchComponents.Switch(checked, onCheckedChange, modifier, enabled, colors, (Composer) composer, changed, defaults);
    }
}
