/*
 * Wraps a Bitmap so it can be passed wherever a CoverPainter is expected; all of the drawing is
 * inherited from BitmapBox.
 */
package unnamed;

import android.graphics.Bitmap;

/** An image bitmap (Compose's ImageBitmap) under the name CoverPainter: another name for BitmapBox (the bitmap painter ImagePainter), which it extends and which draws it. */
public class CoverPainter extends BitmapBox {
    public CoverPainter(Bitmap bitmap) {
        super(bitmap);
    }
}
