/*
 * Wraps one platform Paint and translates the integer codes used by callers into Paint enums in
 * both directions. It also mirrors the colour filter and blend mode in fields, so they can be read
 * back without asking the Paint.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.os.Build;

/**
 * A paint as the draw scopes use it (Compose's AndroidPaint): the platform Paint with the colour
 * filter and blend mode last set. style: 0 fill, 1 stroke; stroke cap 0 butt, 1 round, 2 square;
 * join 0 miter, 1 round, 2 bevel; blend mode 3 is SrcOver; filter quality 0 none, else bitmap
 * filtering.
 */
public final class CanvasPaint {
    public final Paint paint;
    public ColorFilter colorFilter;
    /**
     * Starts at 3 and records every setBlendMode, even where the Paint itself is left unchanged.
     */
    public int blendMode = 3;

    public CanvasPaint() {
        // The default paint is anti-aliased.
        this(new Paint(Paint.ANTI_ALIAS_FLAG));
    }

    public CanvasPaint(Paint paint) {
        this.paint = paint;
    }

    public void setStyle(int style) {
        paint.setStyle(style == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }

    public void setAlpha(float alpha) {
        // Clamped to 0..1 and then scaled; e.g. 0.5 gives round(127.5) = 128, and 1.5 gives 255.
        paint.setAlpha(Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f));
    }

    public void setColor(long color) {
        PaintColorUtils.INSTANCE.setColor(paint, color);
    }

    public void setColorFilter(ColorFilter filter) {
        colorFilter = filter;
        paint.setColorFilter(filter);
    }

    public void setBlendMode(int mode) {
        blendMode = mode;
        // Applied only on API 29 and up; older devices keep the Paint's own mode even though the
        // field changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            PaintColorUtils.INSTANCE.setBlendMode(paint, mode);
        }
    }

    public void setStrokeWidth(float width) {
        paint.setStrokeWidth(width);
    }

    public int getStrokeCap() {
        Paint.Cap cap = paint.getStrokeCap();
        // Anything not round or square reads back as 0, butt.
        return cap == Paint.Cap.ROUND ? 1 : cap == Paint.Cap.SQUARE ? 2 : 0;
    }

    public void setStrokeCap(int cap) {
        paint.setStrokeCap(cap == 1 ? Paint.Cap.ROUND : cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
    }

    public int getStrokeJoin() {
        Paint.Join join = paint.getStrokeJoin();
        return join == Paint.Join.ROUND ? 1 : join == Paint.Join.BEVEL ? 2 : 0;
    }

    public void setStrokeJoin(int join) {
        paint.setStrokeJoin(join == 1 ? Paint.Join.ROUND : join == 2 ? Paint.Join.BEVEL : Paint.Join.MITER);
    }

    public void setFilterQuality(int quality) {
        paint.setFilterBitmap(quality != 0);
    }
}
