/*
 * Draws the content first, then a border over it in one of three ways, chosen by fillArea and by
 * how the corner's x radius compares with half the stroke. The paint is set from the brush for the
 * whole draw size. Only the stroking branch applies strokeStyle; the other two fill.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.RectF;

/**
 * The draw of a border around a simple rounded rectangle (one corner radius, packed x high and
 * y low): over the content, a border as wide as the shape fills it; a corner radius smaller than
 * half the stroke fills the shape outside the inner rectangle, so the inner corners stay square;
 * otherwise the rounded rectangle inset by half the stroke (topLeft, size) is stroked with its
 * radius shrunk by half the stroke.
 */
public final class RoundRectBorderDraw implements kotlin.jvm.functions.Function1 {
    public final boolean fillArea;
    public final SolidColor brush;
    public final long cornerRadius;
    public final float halfStroke;
    public final float stroke;
    public final long topLeft;
    public final long borderSize;
    public final StrokeStyle strokeStyle;

    public RoundRectBorderDraw(boolean fillArea, SolidColor brush, long cornerRadius, float halfStroke, float stroke, long topLeft,
            long borderSize, StrokeStyle strokeStyle) {
        this.fillArea = fillArea;
        this.brush = brush;
        this.cornerRadius = cornerRadius;
        this.halfStroke = halfStroke;
        this.stroke = stroke;
        this.topLeft = topLeft;
        this.borderSize = borderSize;
        this.strokeStyle = strokeStyle;
    }

    @Override
    public Object invoke(Object scopeArg) {
        ComposeIcons.DrawScope scope = (ComposeIcons.DrawScope) scopeArg;
        scope.drawContent();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        DrawHelpers.paintWith(paint, brush, DrawHelpers.packSize(scope.width, scope.height));
        float rx = RoundedRect.x(cornerRadius);
        float ry = RoundedRect.y(cornerRadius);
        RectF full = new RectF(0f, 0f, scope.width, scope.height);
        if (fillArea) {
            scope.canvas.drawRoundRect(full, rx, ry, paint);
        } else if (rx < halfStroke) {
            scope.canvas.save();
            // Cutting out the inner rectangle, inset by the full stroke on each side, leaves a
            // fill exactly one stroke wide. The save and restore keep the clip from reaching later
            // draws.
            scope.canvas.clipOutRect(stroke, stroke, scope.width - stroke, scope.height - stroke);
            scope.canvas.drawRoundRect(full, rx, ry, paint);
            scope.canvas.restore();
        } else {
            strokeStyle.applyTo(paint);
            // topLeft and borderSize are unpacked as floats, x from the high half and y from the
            // low, into the stroked rectangle's edges.
            float left = Float.intBitsToFloat((int) (topLeft >> 32));
            float top = Float.intBitsToFloat((int) (topLeft & 0xffffffffL));
            RectF rect = new RectF(left, top, left + Float.intBitsToFloat((int) (borderSize >> 32)),
                    top + Float.intBitsToFloat((int) (borderSize & 0xffffffffL)));
            // The radius is reduced by half the stroke so that the stroke's outer edge follows the
            // shape's original corner.
            long shrunk = CornerRadii.shrink(halfStroke, cornerRadius);
            scope.canvas.drawRoundRect(rect, RoundedRect.x(shrunk), RoundedRect.y(shrunk), paint);
        }
        return Unit.INSTANCE;
    }
}
