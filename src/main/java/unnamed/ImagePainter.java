/*
 * Paints an image into its bounds, taking it from either a Bitmap or a resource Drawable. The
 * resource constructor decodes the resource as a bitmap first and keeps a Drawable only when that
 * decode gives null, so at most one of the two is set. draw and the intrinsic sizes check the
 * bitmap first and the drawable second, and draw paints nothing when both are null. remember
 * caches the painter in the composition slot, keyed by resource id.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

/**
 * The painter of a drawable resource (painterResource): a PNG decoded with BitmapFactory and drawn
 * filtered into the bounds; a resource that is no bitmap (an XML drawable) is drawn through its
 * own Drawable. remember keeps one per composition slot and reloads when the id changes.
 */
public class ImagePainter extends IconPainter implements ZeroSpec {
    public final int resId;
    public final Bitmap bitmap;
    private final Drawable drawable;
    /**
     * Filtering and anti-aliasing smooth the bitmap when it is scaled into bounds of a different
     * size; the paint is reused across draws, and only its alpha and filter change.
     */
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);

    public ImagePainter(Resources resources, int resId) {
        this.resId = resId;
        this.bitmap = BitmapFactory.decodeResource(resources, resId);
        // Falls back to the Drawable only when BitmapFactory returns null, which is the case for
        // vector and other XML drawables.
        this.drawable = bitmap == null ? resources.getDrawable(resId, null) : null;
    }

    public ImagePainter(Bitmap bitmap) {
        this.resId = 0;
        this.bitmap = bitmap;
        this.drawable = null;
    }

    /** The painter for resource id in this composition (the second argument is the changed mask). */
    public static ImagePainter remember(int id, int changed, ComposerBase composer) {
        Context context = (Context) composer.consume(CompositionLocals.LOCAL_CONTEXT);
        boolean idChanged = composer.changed(id);
        Object value = composer.rememberedValue();
        // The resId check also catches a slot that holds a painter for another id, for example
        // when the slot is reused, so a stale image is never returned.
        if (idChanged || !(value instanceof ImagePainter) || ((ImagePainter) value).resId != id) {
            value = new ImagePainter(context.getResources(), id);
            composer.updateRememberedValue(value);
        }
        return (ImagePainter) value;
    }

    @Override
    public void draw(Canvas canvas) {
        if (bitmap != null) {
            // alpha and colorFilter come from IconPainter and are reapplied on every draw, so
            // changes to them take effect on the next frame.
            paint.setAlpha(alpha);
            paint.setColorFilter(colorFilter);
            canvas.drawBitmap(bitmap, null, getBounds(), paint);
        } else if (drawable != null) {
            drawable.setBounds(getBounds());
            drawable.setAlpha(alpha);
            drawable.setColorFilter(colorFilter);
            drawable.draw(canvas);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        // Returns -1 when neither a bitmap nor a drawable exists, the Drawable convention for
        // having no intrinsic size.
        return bitmap != null ? bitmap.getWidth() : drawable != null ? drawable.getIntrinsicWidth() : -1;
    }

    @Override
    public int getIntrinsicHeight() {
        return bitmap != null ? bitmap.getHeight() : drawable != null ? drawable.getIntrinsicHeight() : -1;
    }
}
