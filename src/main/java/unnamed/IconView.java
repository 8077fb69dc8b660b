/*
 * A subclass of IconComposables that cannot be instantiated. show and draw both pass every
 * argument unchanged to the inherited icon, so the two render identically, tint and defaults bits
 * included.
 */
package unnamed;

/** The Icon composable under these callers' names (it extends IconComposables; show and draw are its icon). */
public final class IconView extends IconComposables {
    private IconView() {
    }

    public static void show(Object icon, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        icon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void draw(Object icon, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        icon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
