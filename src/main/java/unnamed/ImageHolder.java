/*
 * Wraps a Bitmap as an ImagePainter with resource id 0, adding nothing else.
 */
package unnamed;

import android.graphics.Bitmap;

/** An image bitmap as the Image composable takes it: another name for the bitmap painter ImagePainter (which it extends). */
public class ImageHolder extends ImagePainter {
    public ImageHolder(Bitmap bitmap) {
        super(bitmap);
    }
}
