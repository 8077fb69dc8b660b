/*
 * Decodes in two passes: the first reads only the image bounds, and the second decodes at the
 * chosen sample size.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import kotlinx.coroutines.CoroutineScope

/**
 * The decode EmbeddedImageLoader runs on Dispatchers.IO: the image file of request, subsampled by
 * powers of two while both sides stay at least the requested size (a size of 0 or less does not
 * limit that side); null when the file is missing or not an image.
 */
fun DecodeBitmapBlock(request: ReaderEmbeddedImage, reqWidth: Int, reqHeight: Int): suspend CoroutineScope.() -> Bitmap? = {
    val bounds = BitmapFactory.Options()
    bounds.inJustDecodeBounds = true
    BitmapFactory.decodeFile(request.path, bounds)
    if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
        null
    } else {
        var sampleSize = 1
        // Example: a 4000×3000 file with a 1000×1000 request halves once (2000×1500 still fits)
        // but not again (750 < 1000), so sampleSize is 2. When both requested sizes are 0 or less,
        // sampleSize stays 1.
        while ((reqWidth <= 0 || bounds.outWidth / (sampleSize * 2) >= reqWidth) &&
            (reqHeight <= 0 || bounds.outHeight / (sampleSize * 2) >= reqHeight) &&
            (reqWidth > 0 || reqHeight > 0)
        ) {
            sampleSize *= 2
        }
        val options = BitmapFactory.Options()
        options.inSampleSize = sampleSize
        BitmapFactory.decodeFile(request.path, options)
    }
}
