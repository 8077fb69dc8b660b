/*
 * Draws the content, then copies the cached border bitmap onto the canvas at the outline's
 * top-left. The bitmap is read from imageRef at each draw, so when the image is missing only the
 * content is drawn. The source rectangle is clipped to both the packed size and the bitmap's own
 * size, and the destination takes the same width and height, so the image is never scaled.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * The draw of a border drawn into a cached bitmap (SwitchFunction 111): the content first, then
 * the part of the bitmap the border covers (size, whole pixels packed as ints, width high) at the
 * outline's top-left, tinted by the colour filter when there is one. The image is read through
 * imageRef, so a redrawn cache shows at once. variant is the compiled form's spare number.
 */
public final class CachedBorderDraw implements kotlin.jvm.functions.Function1 {
    public final RectBounds bounds;
    public final ObjectRef imageRef;
    public final long size;
    public final ColorTint colorFilter;
    public final int variant;

    public CachedBorderDraw(RectBounds bounds, ObjectRef imageRef, long size, ColorTint colorFilter, int variant) {
        this.bounds = bounds;
        this.imageRef = imageRef;
        this.size = size;
        this.colorFilter = colorFilter;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object scopeArg) {
        ComposeIcons.DrawScope scope = (ComposeIcons.DrawScope) scopeArg;
        scope.drawContent();
        BitmapImage image = (BitmapImage) imageRef.value;
        if (image == null) {
            return Unit.INSTANCE;
        }
        Bitmap bitmap = image.bitmap;
        // Unpacked as whole ints, not float bits: 40 wide and 20 high is stored as 40 << 32 | 20.
        int width = (int) (size >> 32);
        int height = (int) (size & 0xffffffffL);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        // Without a filter the bitmap draws in its own colours.
        if (colorFilter != null) {
            colorFilter.applyTo(paint);
        }
        Rect src = new Rect(0, 0, Math.min(width, bitmap.getWidth()), Math.min(height, bitmap.getHeight()));
        Rect dst = new Rect(bounds.left, bounds.top, bounds.left + src.width(), bounds.top + src.height());
        scope.canvas.drawBitmap(bitmap, src, dst, paint);
        return Unit.INSTANCE;
    }
}
