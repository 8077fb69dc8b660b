/*
 * Draws a Bitmap taken from an ImageHolder, stretching a source rectangle anchored at the top-left
 * corner onto a destination of the caller's size. The source size is packed into one long, with
 * width in the high 32 bits and height in the low 32. mode switches bitmap filtering on for any
 * non-zero value.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * A bitmap painter (BitmapPainter): the image and the source size it shows (packed width << 32 |
 * height); mode is the filter quality (0 none, 1 low: bilinear filtering). draw paints the
 * bitmap stretched over a destination of the given size. It is a LabelScope, the name that
 * ComparisonUtil.renderLabeledTextField (the Image composable) gives the painter it draws.
 */
public final class ImageSize implements LabelScope {
    public final ImageHolder image;
    public final long srcSize;
    /**
     * Starts at 0, so filtering stays off until a caller sets it.
     */
    public int mode;

    public ImageSize(ImageHolder image, long srcSize) {
        this.image = image;
        this.srcSize = srcSize;
    }

    /** The painter's own size: the source size. */
    public long getIntrinsicSize() {
        return srcSize;
    }

    public void draw(Canvas canvas, int width, int height) {
        // Builds a new Paint on every draw call, so mode changes apply at once.
        Paint paint = new Paint();
        paint.setFilterBitmap(mode != 0);
        // Unpacks the source size, with width = srcSize >> 32 and height = the low 32 bits; for
        // example, (100L << 32) | 50 draws the 100 by 50 top-left region stretched to width by
        // height.
        canvas.drawBitmap(image.bitmap, new Rect(0, 0, (int) (srcSize >> 32), (int) srcSize),
                new Rect(0, 0, width, height), paint);
    }
}
