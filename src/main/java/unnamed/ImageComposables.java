/*
 * Provides two entry points that both end in the inherited image method. One forwards every
 * argument unchanged. The other fills in fixed values for the parameters a bitmap caller does not
 * supply.
 */
package unnamed;

/**
 * Another name for IconComposables (it extends it), for its Image: painterImage is image,
 * bitmapImage the same for a bitmap with only a content scale given.
 */
public final class ImageComposables extends IconComposables {
    private ImageComposables() {
    }

    public static void painterImage(Object painter, String contentDescription, Modifier modifier, Object alignment,
            Object contentScale, float alpha, Object tint, Composer composer, int changed, int defaults) {
        // Passes each argument through in order, with the tint going in the colour-filter
        // position.
        image(painter, contentDescription, modifier, alignment, contentScale, alpha, tint, composer, changed, defaults);
    }

    public static void bitmapImage(Object bitmap, String contentDescription, Modifier modifier, Object contentScale,
            Composer composer, int changed, int defaults) {
        // Alignment and colour filter are passed as null and alpha as 1, and bits 32 and 64 are
        // added to the caller's defaults mask; for example, defaults 0 becomes 96.
        image(bitmap, contentDescription, modifier, null, contentScale, 1.0f, null, composer, changed, defaults | 32 | 64);
    }
}
