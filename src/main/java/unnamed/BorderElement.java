/*
 * Implements a drawing modifier that first runs the content and then paints a border over it. The
 * brush sets up the Paint for the full size. The outline is built for the inner size and shifted
 * by the inset, so the stroke's centre line sits half a stroke inside the edges. equals and
 * hashCode compare width, brush and shape.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * The border modifier (Modifier.border(width, brush, shape)): draws the content, then strokes
 * the shape's outline inset by half the stroke with the brush; a stroke as wide as half the
 * smaller side fills the shape. Width is in dp.
 */
public final class BorderElement implements Modifier.DrawElement {
    public final float width;
    public final PaintBrush brush;
    public final Shape shape;

    public BorderElement(float width, PaintBrush brush, Shape shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }

    @Override
    public void draw(Canvas canvas, Density density, int w, int h, Runnable drawContent) {
        drawContent.run();
        // A width of 0 draws a 1-pixel hairline. Other widths are scaled to pixels and rounded up;
        // for example, 1.2 dp at density 2 gives 2.4, which rounds up to 3 px.
        float stroke = width == 0f ? 1f : (float) Math.ceil(width * density.getDensity());
        // This return comes after the content is drawn, so a zero size or a null brush still shows
        // the content, only without a border.
        if (w <= 0 || h <= 0 || brush == null) return;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Packs width and height as float bits, with the width in the high 32 bits and the height
        // in the low 32 bits.
        long size = (long) Float.floatToRawIntBits(w) << 32 | Float.floatToRawIntBits(h) & 0xffffffffL;
        brush.applyTo(1f, size, new PaintTarget(paint));
        // For example, a 3 px stroke on a 100 by 6 box gives 6 >= 6, so the full-size outline is
        // filled with no inset.
        boolean fill = stroke * 2f >= Math.min(w, h);
        float inset = fill ? 0f : stroke / 2f;
        // For example, a 2 px stroke on a 100 by 50 box gives inset 1 and an outline of 98 by 48,
        // drawn at (1, 1).
        long inner = (long) Float.floatToRawIntBits(w - inset * 2f) << 32
                | Float.floatToRawIntBits(h - inset * 2f) & 0xffffffffL;
        Path path = shape.createOutline(fill ? size : inner, LayoutDirection.Ltr, density).toPath();
        paint.setStyle(fill ? Paint.Style.FILL : Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        canvas.save();
        canvas.translate(inset, inset);
        canvas.drawPath(path, paint);
        canvas.restore();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BorderElement)) return false;
        BorderElement e = (BorderElement) o;
        return e.width == width && java.util.Objects.equals(e.brush, brush) && java.util.Objects.equals(e.shape, shape);
    }

    @Override
    public int hashCode() {
        return (Float.hashCode(width) * 31 + java.util.Objects.hashCode(brush)) * 31 + java.util.Objects.hashCode(shape);
    }
}
