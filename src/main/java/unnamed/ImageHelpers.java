/*
 * Offers two composable helpers. One remembers a decoded cover image per composition slot,
 * decoding again only when the path changes. The other draws through a box whose modifier paints
 * the onDraw block behind its content.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * rememberCoverImage: the cover image file at a path as a CoverImage, remembered for the path
 * (null when there is none; decoded as ImageLoader does). canvas: the Canvas composable, a box
 * of the modifier whose draw block (given the draw scope) paints behind it.
 */
public final class ImageHelpers {
    private ImageHelpers() {
    }

    public static CoverImage rememberCoverImage(String path, Composer composer) {
        boolean changed = composer.changed(path);
        Object value = composer.rememberedValue();
        // Decodes on the first composition, when the slot is still Composer.Empty, or when the
        // path differs; otherwise it reuses the stored CoverImage, including a stored null.
        if (changed || value == Composer.Empty) {
            Bitmap bitmap = ImageLoader.decode(path);
            // A failed or missing decode stores null, so a path with no image is not decoded again
            // until it changes.
            value = bitmap == null ? null : new CoverImage(bitmap);
            composer.updateRememberedValue(value);
        }
        return (CoverImage) value;
    }

    public static void canvas(Modifier modifier, Callback1 onDraw, Composer composer, int changed) {
        // The caller's changed flags are not forwarded; the box always receives 0.
        Boxes.box(DrawModifiers.drawBehind(modifier, onDraw), composer, 0);
    }
}
