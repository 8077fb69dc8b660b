/*
 * Forwards to Icons.Icon and casts the ComposerBase to Composer, so the composer passed here must
 * be a Composer or the cast throws.
 */
package unnamed;

/**
 * The Icon composable: a is Icons.Icon (icon, content description,
 * modifier, tint, composer, changed flags, defaults mask).
 */
public final class IconComposable {
    private IconComposable() {
    }

    public static void icon(Object icon, String contentDescription, Modifier modifier, long tint, ComposerBase composer,
            int changed, int defaults) {
        Icons.Icon(icon, contentDescription, modifier, tint, (Composer) composer, changed, defaults);
    }
}
