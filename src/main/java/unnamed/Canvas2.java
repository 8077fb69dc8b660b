/*
 * An immutable colour-and-image pair, compared by colour value and by image identity.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * A page background as the reader's theme gives it: a packed colour, or an image drawn over it
 * (scaled to cover the page). CanvasHelpers paints it.
 */
public final class Canvas2 {
    public final long color;
    public final Bitmap image;

    public Canvas2(long color, Bitmap image) {
        this.color = color;
        this.image = image;
    }

    @Override
    public boolean equals(Object o) {
        // Images are compared with ==, not by pixels, so two decodes of the same file differ; the
        // identity hash below keeps equal objects hashing alike.
        return o instanceof Canvas2 && ((Canvas2) o).color == color && ((Canvas2) o).image == image;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(color) * 31 + System.identityHashCode(image);
    }
}
