/*
 * Draw callback that draws the node's own content first and then paints $gridBrush over it in one
 * of three ways: unclipped with the packed $periphCenter value; clipped to the canvas inset by
 * $strokePx when the packed width is below $radius; or placed with the tile size, tile top-left,
 * $tintFilter and an offset derived from $radius and $periphCenter.
 */
package unnamed;

public final class ClipDrawAction implements Invokable1 {
    public final boolean $clipEdges;
    public final SolidFill $gridBrush;
    public final long $periphCenter;
    public final float $radius;
    public final float $strokePx;
    public final long $tileSize;
    public final long $tileTopLeft;
    public final TintFilter $tintFilter;

    public ClipDrawAction(boolean z, SolidFill solidColor, long j, float f, float f2, long j2, long j3, TintFilter tintFilter) {
        this.$clipEdges = z;
        this.$gridBrush = solidColor;
        this.$periphCenter = j;
        this.$radius = f;
        this.$strokePx = f2;
        this.$tileSize = j2;
        this.$tileTopLeft = j3;
        this.$tintFilter = tintFilter;
    }

    @Override
    public final Object invoke(Object obj) {
        NodeDrawScope CacheDrawScope = (NodeDrawScope) obj;
        // Content is drawn before the brush, so the brush lands on top of it.
        CacheDrawScope.drawContent();
        CanvasScope drawContext = CacheDrawScope.canvasScope;
        boolean z = this.$clipEdges;
        SolidFill fillBrush = this.$gridBrush;
        long j = this.$periphCenter;
        if (z) {
            LayoutMeasureScope.drawBrushRect$default(CacheDrawScope, fillBrush, 0L, 0L, j, null, 246);
        } else {
            // The packed width sits in the upper 32 bits.
            float width = Float.intBitsToFloat((int) (j >> 32));
            float radius = this.$radius;
            // For example, a packed width of 3 with a radius of 8 takes the clipped path.
            if (width < radius) {
                float f = this.$strokePx;
                // For example, a 100 by 80 canvas with strokePx 2 gives the clip rectangle 2, 2,
                // 98, 78; the height comes from the low 32 bits of the size.
                float right = Float.intBitsToFloat((int) (drawContext.getSize() >> 32)) - f;
                float bottom = Float.intBitsToFloat((int) (drawContext.getSize() & 4294967295L)) - f;
                DrawState canvas = drawContext.drawState;
                long savedSize = canvas.getSize();
                canvas.getCanvas().save();
                // The finally block restores the canvas even when drawing throws, so the clip does
                // not leak into later drawing.
                try {
                    ((NodeProviderCompat) canvas.nodeProvider).clipRect(f, f, right, bottom, 0);
                    LayoutMeasureScope.drawBrushRect$default(CacheDrawScope, fillBrush, 0L, 0L, j, null, 246);
                } finally {
                    CommonUtils.restoreToCount(canvas, savedSize);
                }
            } else {
                long lerpOffset = TextToolbarStrings.lerpOffset(radius, j);
                LayoutMeasureScope.drawBrushRect$default(CacheDrawScope, fillBrush, this.$tileSize, this.$tileTopLeft, lerpOffset, this.$tintFilter, 208);
            }
        }
        return UnitValue.INSTANCE;
    }
}
