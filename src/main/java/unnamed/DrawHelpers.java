/*
 * Shared fill helpers for the draw lambdas. pathOf turns any supported shape into a platform Path
 * at a given size, falling back to the full rectangle. paintWith configures a Paint from a brush
 * or a colour. fill and drawOutline combine the two and draw on a canvas with a fresh anti-aliased
 * paint each call.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * Drawing helpers of the draw lambdas: pathOf makes an android Path of a shape, outline or path
 * for a size; paintWith sets a paint's colour or shader from a brush, a colour producer or a
 * packed colour; drawOutline fills a shape outline in a draw scope (Compose's drawOutline).
 */
public final class DrawHelpers {
    private DrawHelpers() {
    }

    static long packSize(float width, float height) {
        // Packs width in the high and height in the low 32 bits; the mask stops a negative
        // height's sign extension from overwriting the width bits.
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }

    /** An android Path of an android Path, AndroidPath, ShapeOutline, Shape or outline shape at width x height. */
    public static Path pathOf(Object shape, float width, float height, Density density) {
        // Checks run in this order, so an object matching several types takes the first branch.
        // Anything else, null included, becomes the rectangle from 0,0 to width,height.
        if (shape instanceof Path) return (Path) shape;
        if (shape instanceof AndroidPath) return ((AndroidPath) shape).rect;
        if (shape instanceof ShapeOutline) return ((ShapeOutline) shape).toPath();
        if (shape instanceof Shape) {
            // A Shape's outline is always built left to right, whatever the caller's direction.
            return ((Shape) shape).createOutline(packSize(width, height), LayoutDirection.Ltr, density).toPath();
        }
        if (shape instanceof DrawModifierElement.Outline) {
            return ((DrawModifierElement.Outline) shape).outline(width, height, density);
        }
        Path rect = new Path();
        rect.addRect(0f, 0f, width, height, Path.Direction.CW);
        return rect;
    }

    /**
     * Sets paint up for brush: a PaintBrush applies itself for size; a ReferenceColorProducer or
     * a Number is a packed colour; a boxed Color3 or ColorValue2 its value.
     */
    public static void paintWith(Paint paint, Object brush, long size) {
        // A PaintBrush paints at full alpha for the given size and returns before any colour is
        // set.
        if (brush instanceof PaintBrush) {
            ((PaintBrush) brush).applyTo(1f, size, new PaintTarget(paint));
            return;
        }
        // Any other brush must be a Number; other types throw ClassCastException.
        long color = brush instanceof ReferenceColorProducer ? ((ReferenceColorProducer) brush).invoke()
                : brush instanceof Color3 ? ((Color3) brush).value
                : brush instanceof ColorValue2 ? ((ColorValue2) brush).value
                : ((Number) brush).longValue();
        // Clears any shader left on a reused paint so the solid colour shows.
        paint.setShader(null);
        paint.setColor(ColorLong.toArgb(color));
    }

    /** Fills shape (or path) in colour over the canvas area of width x height. */
    public static void fill(Canvas canvas, Object shape, Object brush, float width, float height, Density density) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The brush sees width and height packed together as its size.
        paintWith(paint, brush, packSize(width, height));
        canvas.drawPath(pathOf(shape, width, height, density), paint);
    }

    /** Fills outline with color (a packed colour or a brush) on the scope's canvas. */
    public static void drawOutline(LayoutDrawScope scope, ShapeOutline outline, Object color) {
        DrawState state = scope.getDrawState();
        // The paint is sized from the scope's draw state, not from the outline's bounds.
        long size = state.getSize();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintWith(paint, color, size);
        state.getCanvas().nativeCanvas.drawPath(outline.toPath(), paint);
    }
}
