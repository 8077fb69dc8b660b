package unnamed;

/**
 * Drawing operations over a scope whose size comes from its draw context state. Sizes and offsets
 * are two 32-bit floats packed into one long.
 */
public interface LayoutDrawScope extends DataSource {
    void drawPathOnly(TextLayoutRect path, long brush, float alpha, PaintConfig style);

    void drawLine(long start, long end, long stroke, float pathEffect, PaintConfig colorFilter, int blendMode);

    void drawRectangle(long topLeft, long origin, long size, float alpha, int style);

    void fillCircle(float cornerRadius, long color, long alpha);

    void drawPathWithBrush(TextLayoutRect path, ImageSource brush, float alpha, PaintConfig style, int blendMode);

    void drawLineSegment(long brush, float alpha, float start, long end, long stroke, float pathEffect,
                         PathEffectSpec colorFilter);

    void drawRoundRect(long topLeft, long cornerRadius, long origin, long brush, PaintConfig pathEffect);

    LayoutDirectionType getLayoutDirection();

    DrawContextState drawContextState();

    void drawPainter(CoverPainter coverPainter, long origin, long srcOffset, long sampling, float cornerRadius,
                     ShapeSpec contentScale, int alpha);

    default long packedSize() {
        return this.drawContextState().getSize();
    }

    /** The draw context state as the canvas-holding DrawState (the state of a layer-backed scope). */
    default DrawState getDrawState() {
        return (DrawState) this.drawContextState();
    }

    /** The draw context state as the DrawContext of a scope drawing on an Android canvas. */
    default DrawContext getDrawContext() {
        return (DrawContext) this.drawContextState();
    }

    /** The packed size of the area drawn in (packedSize). */
    default long getSize() {
        return packedSize();
    }

    default void drawBitmapFromSource(BitmapSource bridgeBitmap, long index, ValueCallback3 callback) {
        bridgeBitmap.record(this, this.getLayoutDirection(), index, new CallbackAction2(this, 0, callback));
    }

    default long defaultCenter() {
        return IteratorBase.centerOf(this.drawContextState().getSize());
    }

    /**
     * Each Defaults helper replaces an argument with its default when the matching bit of mask is
     * set, and otherwise passes it through.
     */
    static void fillCircleDefaults(LayoutDrawScope scope, long color, float radius, long center, int mask) {
        // Bit 4 swaps the given center for the centre of the current size.
        scope.fillCircle(radius, color, (mask & 4) != 0 ? scope.defaultCenter() : center);
    }

    static void drawBrushRectDefaults(NodeDrawScope nodeScope, Brush brush, long topLeft, long size, float alpha,
                                      PaintConfig style, int mask) {
        // Bit 2 moves the origin to zero; bit 4 then sizes the rect to fill from that origin to
        // the scope edge.
        long origin = (mask & 2) != 0 ? 0L : topLeft;
        nodeScope.drawBrushRect(brush, origin, (mask & 4) != 0 ? offsetSize(nodeScope.drawScope.packedSize(), origin) : size,
                (mask & 8) != 0 ? 1.0F : alpha, (mask & 0x10) != 0 ? PaintDefaults2.INSTANCE : style);
    }

    static void drawLineSegmentDefaults(LayoutDrawScope scope, long brush, float alpha, float start, long end, long stroke,
                                        float pathEffect, PathEffectSpec colorFilter, int mask) {
        scope.drawLineSegment(brush, alpha, start, end, stroke, (mask & 0x40) != 0 ? 1.0F : pathEffect, colorFilter);
    }

    static void drawPathOnlyDefaults(LayoutDrawScope scope, TextLayoutRect path, long brush, float alpha, PaintConfig style,
                                     int mask) {
        scope.drawPathOnly(path, brush, (mask & 4) != 0 ? 1.0F : alpha, (mask & 8) != 0 ? PaintDefaults2.INSTANCE : style);
    }

    // Subtracts a packed offset from a packed size, component by component.
    /**
     * Draws a path on a draw modifier's scope (Compose's drawPath with its defaults; SwitchLambda
     * kinds 11, 12 and 23): paintSource is a brush (a PaintBrush such as SolidColor) or a draw style
     * applied to the scope's paint colour. Mask bit 4 leaves alpha at 1, bit 8 the style at fill.
     */
    static void draw(DrawScope scope, android.graphics.Path path, Object paintSource, float alpha, DrawStyle2 style, int mask) {
        android.graphics.Canvas canvas = scope.drawingScope.drawContext.canvas;
        if (canvas == null) {
            return;
        }
        canvas.drawPath(path, scopePaint(scope, paintSource, (mask & 4) != 0 ? 1.0F : alpha, (mask & 8) != 0 ? null : style));
    }

    /**
     * Fills a rectangle on a draw modifier's scope (Compose's drawRect with its defaults; SwitchLambda
     * kind 15 draws a pressed or hovered highlight with it): mask bit 2 puts the top left at the
     * origin, bit 4 makes the size the rest of the drawn area, bit 8 leaves alpha at 1, bit 16 the
     * style at fill; paintSource as in draw.
     */
    static void drawHighlight(DrawScope scope, Object paintSource, long topLeft, long size, float alpha, DrawStyle2 style, int mask) {
        CompositeHolder context = scope.drawingScope.drawContext;
        android.graphics.Canvas canvas = context.canvas;
        if (canvas == null) {
            return;
        }
        long origin = (mask & 2) != 0 ? 0L : topLeft;
        float left = Float.intBitsToFloat((int) (origin >> 32));
        float top = Float.intBitsToFloat((int) origin);
        float width;
        float height;
        if ((mask & 4) != 0) {
            width = Float.intBitsToFloat((int) (context.size >> 32)) - left;
            height = Float.intBitsToFloat((int) context.size) - top;
        } else {
            width = Float.intBitsToFloat((int) (size >> 32));
            height = Float.intBitsToFloat((int) size);
        }
        canvas.drawRect(left, top, left + width, top + height,
                scopePaint(scope, paintSource, (mask & 8) != 0 ? 1.0F : alpha, (mask & 16) != 0 ? null : style));
    }

    /** The paint of draw and drawHighlight: the brush or style over the scope's paint colour, then the style (fill when null). */
    static android.graphics.Paint scopePaint(DrawScope scope, Object paintSource, float alpha, DrawStyle2 style) {
        android.graphics.Paint paint = new android.graphics.Paint(scope.paint);
        paint.setStyle(android.graphics.Paint.Style.FILL);
        if (paintSource instanceof PaintBrush) {
            ((PaintBrush) paintSource).applyTo(alpha, scope.drawingScope.drawContext.size, new PaintTarget(paint));
        } else {
            if (paintSource instanceof DrawStyle2) {
                ((DrawStyle2) paintSource).applyTo(paint);
            }
            paint.setAlpha(Math.round(Math.max(0.0F, Math.min(1.0F, alpha)) * paint.getAlpha()));
        }
        if (style != null) {
            style.applyTo(paint);
        }
        return paint;
    }

    static long offsetSize(long size, long offset) {
        float width = Float.intBitsToFloat((int) (size >> 32)) - Float.intBitsToFloat((int) (offset >> 32));
        float height = Float.intBitsToFloat((int) (size & 0xffffffffL)) - Float.intBitsToFloat((int) (offset & 0xffffffffL));
        // The result is repacked with width high and height low; raw bits are kept so NaN payloads
        // survive.
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }

    static void drawPathWithBrushDefaults(LayoutDrawScope scope, TextLayoutRect path, ImageSource brush, float alpha,
                                          PathEffectSpec style, int mask) {
        scope.drawPathWithBrush(path, brush, (mask & 4) != 0 ? 1.0F : alpha,
                (mask & 8) != 0 ? PaintDefaults2.INSTANCE : style, (mask & 0x20) != 0 ? 3 : 0);
    }

    /**
     * Converts the float size into whole-number width and height, truncating fractions, and
     * repacks them as ints.
     */
    static void drawBitmapFromSourceDefaults(LayoutDrawScope scope, BitmapSource source, ValueCallback3 callback) {
        long size = scope.packedSize();
        scope.drawBitmapFromSource(source,
                (long) (int) Float.intBitsToFloat((int) (size >> 32)) << 32
                | (int) Float.intBitsToFloat((int) (size & 0xffffffffL)) & 0xffffffffL, callback);
    }

    static void drawBrushRoundRectDefaults(NodeDrawScope nodeScope, Brush brush, long topLeft, long size,
                                           long cornerRadius, PaintConfig style, int mask) {
        long origin = (mask & 2) != 0 ? 0L : topLeft;
        nodeScope.drawBrushRoundRect(brush, origin,
                (mask & 4) != 0 ? offsetSize(nodeScope.drawScope.packedSize(), origin) : size, cornerRadius, 1.0F,
                (mask & 0x20) != 0 ? PaintDefaults2.INSTANCE : style);
    }

    static void drawLineDefaults(LayoutDrawScope scope, long start, long end, long stroke, float pathEffect,
                                 PathEffectSpec colorFilter, int blendMode, int mask) {
        // Bit 2 resets end to zero before bit 4 uses it, so the stroke then spans the whole scope
        // size.
        if ((mask & 2) != 0) {
            end = 0L;
        }
        scope.drawLine(start, end, (mask & 4) != 0 ? offsetSize(scope.packedSize(), end) : stroke,
                (mask & 8) != 0 ? 1.0F : pathEffect, (mask & 0x10) != 0 ? PaintDefaults2.INSTANCE : colorFilter,
                (mask & 0x40) != 0 ? 3 : blendMode);
    }

    static void drawRectangleDefaults(LayoutDrawScope scope, long topLeft, long origin, long size, float alpha, int style,
                                      int mask) {
        scope.drawRectangle(topLeft, origin, size, alpha, (mask & 0x10) != 0 ? 0 : style);
    }

    static void drawRoundRectDefaults(LayoutDrawScope scope, long topLeft, long cornerRadius, long origin, long brush,
                                      PaintConfig pathEffect, int mask) {
        scope.drawRoundRect(topLeft, (mask & 2) != 0 ? 0L : cornerRadius, origin, brush,
                (mask & 0x10) != 0 ? PaintDefaults2.INSTANCE : pathEffect);
    }

    static void drawPainterDefaults(LayoutDrawScope scope, CoverPainter coverPainter, long srcSize, long dstSize,
                                    float alpha, ShapeSpec contentScale, int quality, int mask) {
        // Source offset is always zero; bit 0x10 reuses the source size as destination size.
        scope.drawPainter(coverPainter, 0L, srcSize, (mask & 0x10) != 0 ? srcSize : dstSize,
                (mask & 0x20) != 0 ? 1.0F : alpha, contentScale, (mask & 0x200) != 0 ? 1 : quality);
    }

    /**
     * drawLine(color, start, end, strokeWidth, cap) in its compiled default form: mask bit 0x10
     * gives the butt cap; the path effect, alpha (1), colour filter and blend mode always take
     * their defaults here.
     */
    static void drawBar(LayoutDrawScope scope, long color, long start, long end, float strokeWidth, int cap, int mask) {
        scope.drawLineSegment(color, strokeWidth, (mask & 0x10) != 0 ? 0 : cap, start, end, 1.0F, null);
    }

    /**
     * drawRoundRect(color, topLeft, size, cornerRadius, style) in its compiled default form: bit 2
     * a zero top-left, 4 the size to the scope's edge, 8 square corners, 0x10 (or no style) the
     * fill style; alpha, colour filter and blend mode (0x20-0x80) keep their defaults.
     */
    static void drawBarSegment(LayoutDrawScope scope, long color, long topLeft, long size, long cornerRadius,
                               PaintConfig style, int mask) {
        long origin = (mask & 2) != 0 ? 0L : topLeft;
        scope.drawRoundRect(color, origin, (mask & 4) != 0 ? offsetSize(scope.packedSize(), origin) : size,
                (mask & 8) != 0 ? 0L : cornerRadius, (mask & 0x10) != 0 || style == null ? PaintDefaults2.INSTANCE : style);
    }

    /**
     * Records block into the graphics layer at the scope's size (DrawScope.record; ActionInvoker2
     * records a node's content so): the layer keeps it to replay when it is drawn.
     */
    static void attach(LayoutDrawScope scope, BitmapSource layer, ValueCallback3 block) {
        long size = scope.getSize();
        long width = (long) Float.intBitsToFloat((int) (size >> 32));
        long height = (long) Float.intBitsToFloat((int) size);
        scope.drawBitmapFromSource(layer, width << 32 | height & 0xffffffffL, block);
    }
}
