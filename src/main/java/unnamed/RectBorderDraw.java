/*
 * Draws the content first and then the rectangle, so the border lands on top. A new anti-aliased
 * Paint is built on every draw call.
 */
package unnamed;

import android.graphics.Paint;

/**
 * The draw of a rectangular border: over the content, a rectangle at topLeft of size (packed
 * floats) in the brush, filled or stroked by style.
 */
public final class RectBorderDraw implements kotlin.jvm.functions.Function1 {
    public final SolidColor brush;
    public final long topLeft;
    public final long size;
    public final DrawStyle style;

    public RectBorderDraw(SolidColor brush, long topLeft, long size, DrawStyle style) {
        this.brush = brush;
        this.topLeft = topLeft;
        this.size = size;
        this.style = style;
    }

    @Override
    public Object invoke(Object scopeArg) {
        ComposeIcons.DrawScope scope = (ComposeIcons.DrawScope) scopeArg;
        scope.drawContent();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        DrawHelpers.paintWith(paint, brush, size);
        // Any style that is not a PaintStyle leaves the Paint as paintWith set it.
        if (style instanceof PaintStyle) {
            ((PaintStyle) style).applyTo(paint);
        }
        // topLeft and size each pack two floats. The high 32 bits hold x (or width) and the low 32
        // bits hold y (or height), read back with intBitsToFloat.
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) (topLeft & 0xffffffffL));
        // The right edge is left plus the width and the bottom edge is top plus the height, both
        // unpacked from size.
        scope.canvas.drawRect(left, top, left + Float.intBitsToFloat((int) (size >> 32)),
                top + Float.intBitsToFloat((int) (size & 0xffffffffL)), paint);
        return Unit.INSTANCE;
    }
}
