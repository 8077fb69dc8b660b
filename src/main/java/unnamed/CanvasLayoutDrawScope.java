/*
 * Each draw call unpacks its packed longs with x and y, builds a paint through paintFor and hands
 * both to the Android canvas. All calls share one Paint field that paintFor resets, so a paint is
 * valid only until the next call. A path that is not an Android Path draws nothing, and a brush
 * that is not a PaintBrush leaves the paint's plain colour.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * The draw scope (LayoutDrawScope, as LayoutMeasureScope) over an Android Canvas of a given pixel
 * size: what a draw modifier's block (drawBehind, drawWithContent) receives, so blocks that cast
 * their argument to the draw scope draw through these calls. Sizes, offsets and corner radii are
 * two floats packed in a long (x or width high, y or height low); colours are packed colour longs.
 * The abstract calls of LayoutDrawScope take their arguments in the order its Defaults helpers pass
 * them (see each method). Brush fills are drawn through the brush when it is a PaintBrush (a solid
 * colour or gradient); everything is drawn source-over (the blend mode argument is not applied).
 */
public class CanvasLayoutDrawScope implements LayoutMeasureScope {
    public final Canvas canvas;
    public final Density density;
    public final int width;
    public final int height;
    /**
     * Reused by every draw call instead of allocating one per call; paintFor resets it first, so
     * no setting carries over.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CanvasLayoutDrawScope(Canvas canvas, Density density, int width, int height) {
        this.canvas = canvas;
        this.density = density;
        this.width = width;
        this.height = height;
    }

    @Override
    public float getDensity() {
        // With no density, 1 px counts as 1 dp.
        return density == null ? 1.0f : density.getDensity();
    }

    @Override
    public float getFontScale() {
        return density == null ? 1.0f : density.getFontScale();
    }

    @Override
    public LayoutDirectionType getLayoutDirection() {
        // Always left to right, whatever the locale.
        return LayoutDirection.Ltr;
    }

    /** The area drawn in: the canvas region of width by height pixels. */
    @Override
    public DrawContextState drawContextState() {
        // The lambda packs width and height on each call; e.g. 300 by 200 gives 300f in the high
        // half and 200f in the low half.
        return () -> pack(width, height);
    }

    /** drawPath(path, color, alpha, style). */
    @Override
    public void drawPathOnly(TextLayoutRect path, long color, float alpha, PaintConfig style) {
        // Only Android Path objects can be drawn; any other path type draws nothing.
        if (path instanceof Path) {
            canvas.drawPath((Path) path, paintFor(color, alpha, style, null, 3));
        }
    }

    /** drawRect(color, topLeft, size, alpha, style, blendMode), as drawLineDefaults passes it. */
    @Override
    public void drawLine(long color, long topLeft, long size, float alpha, PaintConfig style, int blendMode) {
        canvas.drawRect(rect(topLeft, size), paintFor(color, alpha, style, null, blendMode));
    }

    /** drawRect(color, topLeft, size, alpha, blendMode), filled. */
    @Override
    public void drawRectangle(long color, long topLeft, long size, float alpha, int blendMode) {
        // No style is passed, so paintFor's default style fills the rectangle.
        canvas.drawRect(rect(topLeft, size), paintFor(color, alpha, null, null, blendMode));
    }

    /** drawCircle(color, radius, center), filled. */
    @Override
    public void fillCircle(float radius, long color, long center) {
        // Alpha is fixed at 1, so the colour's own alpha alone sets the opacity.
        canvas.drawCircle(x(center), y(center), radius, paintFor(color, 1.0f, null, null, 3));
    }

    /** drawPath(path, brush, alpha, style, blendMode). */
    @Override
    public void drawPathWithBrush(TextLayoutRect path, ImageSource brush, float alpha, PaintConfig style, int blendMode) {
        if (path instanceof Path) {
            // Black is a base colour for the brush to replace; a brush that is not a PaintBrush
            // leaves a black path at that alpha.
            Paint p = paintFor(ColorLong.BLACK, alpha, style, null, blendMode);
            applyBrush(brush, alpha, p);
            canvas.drawPath((Path) path, p);
        }
    }

    /**
     * drawLine(color, strokeWidth, cap, start, end, alpha, colorFilter): a stroke from start to end
     * (cap 0 butt, 1 round, 2 square, passed as a float).
     */
    @Override
    public void drawLineSegment(long color, float strokeWidth, float cap, long start, long end, float alpha,
            PathEffectSpec colorFilter) {
        Paint p = paintFor(color, alpha, null, colorFilter, 3);
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeWidth(strokeWidth);
        // Truncated to int, so any value but 1 or 2, including 0.9, gives a butt cap.
        int c = (int) cap;
        p.setStrokeCap(c == 1 ? Paint.Cap.ROUND : c == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
        canvas.drawLine(x(start), y(start), x(end), y(end), p);
    }

    /** drawRoundRect(color, topLeft, size, cornerRadius, style). */
    @Override
    public void drawRoundRect(long color, long topLeft, long size, long cornerRadius, PaintConfig style) {
        // The horizontal corner radius comes from the high half, the vertical one from the low
        // half.
        canvas.drawRoundRect(rect(topLeft, size), x(cornerRadius), y(cornerRadius), paintFor(color, 1.0f, style, null, 3));
    }

    /**
     * drawImage(image, srcOffset, srcSize, dstSize, alpha, colorFilter, filterQuality): the part of
     * the painter's bitmap at srcOffset of srcSize, scaled into dstSize at the origin (filter
     * quality 0 draws without bitmap filtering).
     */
    @Override
    public void drawPainter(CoverPainter image, long srcOffset, long srcSize, long dstSize, float alpha, ShapeSpec colorFilter,
            int filterQuality) {
        Bitmap bitmap = image == null ? null : image.bitmap;
        // Nothing is drawn without a painter or a bitmap.
        if (bitmap == null) {
            return;
        }
        // The colour filter applies only when it is also a PaintConfig; otherwise it is ignored.
        Paint p = paintFor(ColorLong.BLACK, alpha, null, colorFilter instanceof PaintConfig ? (PaintConfig) colorFilter : null, 3);
        p.setFilterBitmap(filterQuality != 0);
        int left = (int) x(srcOffset);
        int top = (int) y(srcOffset);
        // Source bounds are truncated to ints; e.g. offset (10.7, 5) and size (100, 50) give
        // Rect(10, 5, 110, 55).
        Rect src = new Rect(left, top, left + (int) x(srcSize), top + (int) y(srcSize));
        // Always drawn at the origin, scaled to dstSize.
        canvas.drawBitmap(bitmap, src, new RectF(0.0f, 0.0f, x(dstSize), y(dstSize)), p);
    }

    /** The scope's paint, reset to the colour and alpha and set up by the style and colour filter. */
    private Paint paintFor(long color, float alpha, PaintConfig style, PaintConfig colorFilter, int blendMode) {
        Paint p = paint;
        // Clears the last call's style, shader and filter, and also the anti-alias flag set by the
        // constructor, which the next line restores.
        p.reset();
        p.setAntiAlias(true);
        p.setColor(ThemeHolder.toArgb(color));
        // Scales the colour's own alpha; e.g. 255 at 0.5 gives round(127.5) = 128, and a negative
        // alpha clamps to 0; an alpha of 1 or more leaves it as it is.
        if (alpha < 1.0f) {
            p.setAlpha(Math.round(p.getAlpha() * Math.max(0.0f, alpha)));
        }
        (style == null ? PaintDefaults2.INSTANCE : style).applyTo(p);
        if (colorFilter != null) {
            colorFilter.applyTo(p);
        }
        return p;
    }

    /** A brush that is a PaintBrush sets the paint's colour or shader for the area drawn in. */
    private void applyBrush(Object brush, float alpha, Paint p) {
        if (brush instanceof PaintBrush) {
            ((PaintBrush) brush).applyTo(alpha, pack(width, height), new PaintTarget(p));
        }
    }

    private static RectF rect(long topLeft, long size) {
        float left = x(topLeft);
        float top = y(topLeft);
        return new RectF(left, top, left + x(size), top + y(size));
    }

    static float x(long packed) {
        // The high 32 bits hold x or the width.
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    static float y(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }

    static long pack(float x, float y) {
        // The mask keeps a negative y, whose bits have the sign bit set, from sign-extending over
        // x; e.g. y = -1f would otherwise fill the high half with ones.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }
}
