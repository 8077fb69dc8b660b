/*
 * Paints a background behind a node's content. It draws an optional solid colour, then an optional
 * brush, each in the outline shape or over the full bounds. The content is drawn last, so it sits
 * on top of both.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * The node of a background (ShadowedColorNode): fills its bounds with color at alpha in the
 * shape (drawStyle; a rectangle when none), under the content. size is the size last drawn
 * (packed), the unspecified sentinel until then.
 */
public final class ColorNode extends ModifierNode implements Modifier.DrawElement {
    public long color;
    public Shadow shadow;
    /** A brush that fills the shape (after the colour, if any); null when there is none. */
    public PaintBrush brush;
    public float alpha;
    public AlignmentProvider drawStyle;
    public long size;

    @Override
    public void draw(Canvas canvas, Density density, int width, int height, Runnable drawContent) {
        // Recorded before any painting, so the last drawn size is kept even when neither the
        // colour nor the brush paints anything.
        size = LayoutNodes.packSize(width, height);
        if (color != Color3.Unspecified) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(ColorLong.toArgb(color));
            // Scales the colour's own alpha by the node alpha; for example, a colour alpha of 200
            // with alpha 0.5 draws at round(100.0) = 100.
            paint.setAlpha(Math.round(paint.getAlpha() * alpha));
            if (drawStyle != null) {
                canvas.drawPath(drawStyle.outline(width, height, density), paint);
            } else {
                canvas.drawRect(0f, 0f, width, height, paint);
            }
        }
        if (brush != null) {
            PaintTarget target = new PaintTarget();
            // The brush writes its paint into the fresh target at the same alpha and packed size,
            // and that paint then fills the same shape as the colour.
            brush.applyTo(alpha, Toggle.pack(width, height), target);
            if (drawStyle != null) {
                canvas.drawPath(drawStyle.outline(width, height, density), target.paint);
            } else {
                canvas.drawRect(0f, 0f, width, height, target.paint);
            }
        }
        // Content runs after both fills, so the background never covers it.
        drawContent.run();
    }
}
