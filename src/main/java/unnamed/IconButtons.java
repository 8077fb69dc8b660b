/*
 * A static-only class that cannot be instantiated; its icon passes every argument, the defaults
 * bits included, unchanged to IconComposables.icon.
 */
package unnamed;

/** Icon(icon, contentDescription, modifier, tint) as the screens' top bars call it: IconComposables.icon. */
public final class IconButtons {
    private IconButtons() {
    }

    public static void icon(Object icon, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        IconComposables.icon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
