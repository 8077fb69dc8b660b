/*
 * Wraps an android Canvas around image.bitmap, so drawing through this DrawCanvas changes that
 * bitmap's pixels.
 */
package unnamed;

import android.graphics.Canvas;

/** A draw canvas that draws into an image's bitmap (Compose's Canvas(ImageBitmap)). */
public final class BitmapCanvas extends DrawCanvas {
    public final BitmapImage image;

    public BitmapCanvas(BitmapImage image) {
        super(new Canvas(image.bitmap));
        this.image = image;
    }
}
