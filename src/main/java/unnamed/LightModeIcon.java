/*
 * Holds one lazily built icon vector in a mutable static field; it is null until first built.
 */
package unnamed;

/** Cache of the Filled.LightMode icon: built by its first user (ThemeSettingsContent), then reused. */
public final class LightModeIcon {
    public static ImageVector cached;

    private LightModeIcon() {
    }
}
