package unnamed;

import android.graphics.Bitmap;

/** An image bitmap (Compose's ImageBitmap) under the name CoverPainter: another name for the bitmap painter ImagePainter, which it extends and which draws it. */
public class CoverPainter extends ImagePainter {
    public CoverPainter(Bitmap bitmap) {
        super(bitmap);
    }
}
