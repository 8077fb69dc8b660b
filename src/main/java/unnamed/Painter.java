/*
 * An abstract Drawable base that stores alpha and the colour filter for subclasses to use when
 * they draw.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * Something that paints itself into bounds (Compose's Painter): an android Drawable, so the
 * Icon/Image composables size it by its intrinsic size and paint it with their alpha and tint
 * filter. Subclasses draw; alpha and the colour filter are kept here for them. ImagePainter
 * (a bitmap from R.drawable) is one. As a text style's foreground (FillType.INSTANCE is the
 * unspecified one) it gives its colour and brush: a painter has neither of its own (UNSPECIFIED,
 * null), text foregrounds that have one override these.
 */
public abstract class Painter extends Drawable {
    /**
     * Starts fully opaque; setAlpha stores whatever value it receives, with no clamp.
     */
    protected int alpha = 255;
    protected ColorFilter colorFilter;

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
    }

    /**
     * Painters have no colour of their own; UNSPECIFIED tells text code to look elsewhere.
     */
    public long getColor() {
        return ColorLong.UNSPECIFIED;
    }

    /**
     * Painters have no brush of their own either, so null is returned.
     */
    public Painter1 getBrush() {
        return null;
    }

    @Override
    public int getOpacity() {
        // Always reported as translucent, whatever the alpha, so the platform never assumes the
        // drawable is opaque.
        return PixelFormat.TRANSLUCENT;
    }
}
