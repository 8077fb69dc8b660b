/*
 * Draw callback that paints the image into a precomputed rectangle, clipped to the draw area, and
 * then draws the scope's content.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Draws a cover image scaled to cover its area (cropped, centred): image at offset (packed
 * floats, x high) with the scaled size, on the draw scope's canvas, then the content.
 */
public final class CoverDrawer implements kotlin.jvm.functions.Function1 {
    public final long offset;
    public final Object image;
    public final long scaledSize;

    public CoverDrawer(long offset, Object image, long scaledSize) {
        this.offset = offset;
        this.image = image;
        this.scaledSize = scaledSize;
    }

    @Override
    public Object invoke(Object scopeArg) {
        ComposeIcons.DrawScope scope = (ComposeIcons.DrawScope) scopeArg;
        // An ImagePainter is unwrapped to its bitmap; a null image gives no bitmap, so only the
        // content is drawn.
        Bitmap bitmap = image instanceof ImagePainter ? ((ImagePainter) image).bitmap : (Bitmap) image;
        if (bitmap != null) {
            // Each long packs two floats: x in the high 32 bits and y in the low 32, so packing
            // (10f, 20f) unpacks back to x 10 and y 20.
            float x = Float.intBitsToFloat((int) (offset >> 32)), y = Float.intBitsToFloat((int) offset);
            float w = Float.intBitsToFloat((int) (scaledSize >> 32)), h = Float.intBitsToFloat((int) scaledSize);
            // Saving first lets restoreToCount drop the clip afterward, so the content is not
            // clipped by it.
            int save = scope.canvas.save();
            scope.canvas.clipRect(0f, 0f, scope.width, scope.height);
            // A null source rectangle draws the whole bitmap; the filter flag smooths the scaling.
            scope.canvas.drawBitmap(bitmap, null, new RectF(x, y, x + w, y + h), new Paint(Paint.FILTER_BITMAP_FLAG));
            scope.canvas.restoreToCount(save);
        }
        // Runs even with no bitmap, and after the image, so the content appears on top.
        scope.drawContent();
        return Unit.INSTANCE;
    }
}
