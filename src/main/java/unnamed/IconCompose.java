/*
 * Adds two more static names, renderVector and renderPainter, that pass every argument to the
 * inherited icon. The class is final with a private constructor, so it is reached only through
 * these statics.
 */
package unnamed;

/**
 * Another name for IconComposables (it extends it); renderVector and renderPainter are
 * its Icon.
 */
public final class IconCompose extends IconComposables {
    private IconCompose() {
    }

    public static void renderVector(Object icon, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        icon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void renderPainter(Object painter, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        icon(painter, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
