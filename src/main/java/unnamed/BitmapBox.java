/*
 * Adds no behaviour of its own; the constructor only hands the bitmap to ImagePainter.
 */
package unnamed;

import android.graphics.Bitmap;

/** An image bitmap (Compose's ImageBitmap) under the name BitmapBox: another name for the bitmap painter ImagePainter, which it extends and which draws it. */
public class BitmapBox extends ImagePainter {
    public BitmapBox(Bitmap bitmap) {
        super(bitmap);
    }
}
