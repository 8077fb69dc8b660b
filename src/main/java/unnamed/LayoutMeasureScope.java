/*
 * Draw-scope alias whose static helpers resolve default arguments from a mask before they draw.
 * Most of them resolve a top-left, an extent, alpha, style or blend from mask bits and call the
 * scope's own draw method. drawPath and the first drawContent leave all of that to
 * LayoutDrawScope's default helpers. The DrawingScope overload skips the scope's methods and draws
 * straight on its Android canvas with a new Paint.
 */
package unnamed;

/**
 * Another name for the draw scope (LayoutDrawScope, which it extends): getSize is its size, and
 * the statics are the compiled default-argument forms of its draw calls. Each replaces an
 * argument with its default when the matching bit of mask is set: a zero top-left, a size that
 * reaches from there to the scope's edge, full alpha, the default fill style, the default blend.
 */
public interface LayoutMeasureScope extends LayoutDrawScope, Density {
    default long getSize() {
        // Passes packedSize straight through, so the size and the packed value are always the same
        // long.
        return packedSize();
    }

    static void drawPath(LayoutMeasureScope scope, TextLayoutRect path, long color, float alpha, PaintConfig style, int mask) {
        // Mask handling is left entirely to drawPathOnlyDefaults.
        LayoutDrawScope.drawPathOnlyDefaults(scope, path, color, alpha, style, mask);
    }

    static void drawRectDefault(LayoutMeasureScope scope, long color, long topLeft, long size, float alpha, PaintConfig style, int blendMode, int mask) {
        long origin = (mask & 2) != 0 ? 0L : topLeft;
        // Bit 4 computes the extent from the scope's packed size and the resolved origin, so the
        // rectangle reaches the far edge from wherever it starts.
        long extent = (mask & 4) != 0 ? LayoutDrawScope.offsetSize(scope.packedSize(), origin) : size;
        // Example: mask 0x0A draws from origin 0 at alpha 1.0 with the caller's size and blend
        // mode; bit 0x40 would replace blendMode with 3.
        scope.drawRectangle(color, origin, extent, (mask & 8) != 0 ? 1.0f : alpha, (mask & 0x40) != 0 ? 3 : blendMode);
    }

    static void drawBar(LayoutMeasureScope scope, long color, long topLeft, long size, long cornerRadius, PaintConfig style, int mask) {
        long origin = (mask & 2) != 0 ? 0L : topLeft;
        long extent = (mask & 4) != 0 ? LayoutDrawScope.offsetSize(scope.packedSize(), origin) : size;
        // Bit 8 sets the corner radius to 0 and bit 0x20 swaps the style for
        // PaintDefaults2.INSTANCE.
        scope.drawRoundRect(color, origin, extent, (mask & 8) != 0 ? 0L : cornerRadius,
                (mask & 0x20) != 0 ? PaintDefaults2.INSTANCE : style);
    }

    static void drawContent(LayoutMeasureScope scope, long color, long start, long end, float strokeWidth, PathEffectSpec style, int mask) {
        // The arguments are passed to drawLineSegmentDefaults in its own order, with a fixed 0.0f
        // and 1.0f, and the mask is left for it to resolve.
        LayoutDrawScope.drawLineSegmentDefaults(scope, color, strokeWidth, 0.0f, start, end, 1.0f, style, mask);
    }

    /**
     * drawLine with a brush on the canvas side of a draw scope (RenderTask kind 0): a line from
     * start to end (packed offsets) in the brush's colour, strokeWidth wide (a hairline when bit 8
     * of mask keeps the default).
     */
    static void drawContent(DrawingScope scope, SolidColor brush, long start, long end, float strokeWidth, PaintStyle style, int mask) {
        // A new anti-aliased Paint is made on every call and takes its colour from the brush's
        // packed colour, converted to ARGB.
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ColorLong.toArgb(brush.value));
        paint.setStrokeWidth((mask & 8) != 0 ? 0.0f : strokeWidth);
        // Each offset holds x as float bits in the high 32 bits and y in the low 32; an offset
        // packing 10f and 20f starts the line at (10, 20).
        scope.drawContext.canvas.drawLine(Float.intBitsToFloat((int) (start >> 32)), Float.intBitsToFloat((int) start),
                Float.intBitsToFloat((int) (end >> 32)), Float.intBitsToFloat((int) end), paint);
    }

    static void drawBrushRect$default(NodeDrawScope scope, Brush brush, long topLeft, long size, long extent, PaintConfig style, int mask) {
        long origin = (mask & 2) != 0 ? 0L : topLeft;
        // Here bit 8, not bit 4, picks the default extent, which comes from the wrapped
        // drawScope's size; alpha is always 1.0.
        long rect = (mask & 8) != 0 ? LayoutDrawScope.offsetSize(scope.drawScope.packedSize(), origin) : extent;
        scope.drawBrushRect(brush, origin, rect, 1.0f, (mask & 0x20) != 0 ? PaintDefaults2.INSTANCE : style);
    }
}
