/*
 * Adds only a constructor that passes the bitmap on to ImagePainter.
 */
package unnamed;

import android.graphics.Bitmap;

/** An image bitmap (Compose's ImageBitmap) under the name CoverImage: another name for the bitmap painter ImagePainter, which it extends and which draws it. */
public class CoverImage extends ImagePainter {
    public CoverImage(Bitmap bitmap) {
        super(bitmap);
    }
}
