/*
 * An ImagePainter over a bitmap that also keeps the file path the bitmap came from.
 */
package unnamed;

import android.graphics.Bitmap;

/** A bitmap loaded from a file and painted as an ImagePainter (which it extends; ImageLoader loads it). */
public final class LoadedImage extends ImagePainter {
    public final String path;

    public LoadedImage(String path, Bitmap bitmap) {
        super(bitmap);
        this.path = path;
    }
}
