/*
 * Turns a file path into a decoded Bitmap and remembers the result per composition slot. decode
 * first reads only the image bounds, then picks a power-of-two subsample, then decodes the pixels.
 * rememberImage calls it only when the path changes or the slot is empty. ImageHelpers also calls
 * decode directly.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

/**
 * Loads an image file (a book cover) as a LoadedImage, remembered per composition slot for its
 * path: null when the path is empty, missing or not a decodable image. Large images are decoded
 * subsampled to at most MAX_SIDE pixels on their longer side.
 */
public final class ImageLoader {
    public static final int MAX_SIDE = 1024;

    private ImageLoader() {
    }

    public static LoadedImage rememberImage(String path, Composer composer) {
        boolean changed = composer.changed(path);
        Object value = composer.rememberedValue();
        // Decoding happens on the first composition or a path change; a stored null is kept, so an
        // unreadable file is not decoded again on every recomposition.
        if (changed || value == Composer.Empty) {
            Bitmap bitmap = decode(path);
            value = bitmap == null ? null : new LoadedImage(path, bitmap);
            composer.updateRememberedValue(value);
        }
        return (LoadedImage) value;
    }

    /** The file's bitmap, subsampled by a power of two to fit MAX_SIDE; null when there is none. */
    public static Bitmap decode(String path) {
        // Checks for an empty path, a missing file or a directory before touching BitmapFactory,
        // and returns null for each.
        if (path == null || path.isEmpty() || !new File(path).isFile()) {
            return null;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // This pass reads only the width and height into bounds and allocates no pixels; a file
        // that is not a decodable image leaves them non-positive.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        int side = Math.max(bounds.outWidth, bounds.outHeight);
        // inSampleSize starts at 0, which this loop treats as 1; a side of 1024 or less therefore
        // leaves it at 0, which BitmapFactory treats as no subsampling.
        while (side / (options.inSampleSize == 0 ? 1 : options.inSampleSize) > MAX_SIDE) {
            // Doubles the factor until the side fits; for example, 3000 gives 3000 > 1024 so 2,
            // then 1500 > 1024 so 4, then 750 stops the loop at 4.
            options.inSampleSize = options.inSampleSize == 0 ? 2 : options.inSampleSize * 2;
        }
        return BitmapFactory.decodeFile(path, options);
    }
}
