/*
 * Draws two arcs on one circle: a coloured arc whose sweep is sweepFraction × 360 degrees, and a
 * track arc over the rest of the circle with a gap at each end. Everything is rotated by
 * offsetFraction + lengthFraction around the draw scope's centre.
 */
package unnamed;

public final class ArcDrawLambda implements ValueCallback3 {
    public final StatsHolder sweepFraction;
    public final int mode;
    public final float startAngle;
    public final float gapAngle;
    public final StatsHolder offsetFraction;
    public final StatsHolder lengthFraction;
    public final long trackColor;
    public final StrokeStyle stroke;
    public final long arcColor;

    public ArcDrawLambda(FloatState sweepFraction, int mode, float startAngle, float gapAngle, FloatState offsetFraction, FloatState lengthFraction, long trackColor, StrokeStyle stroke, long arcColor) {
        this.sweepFraction = sweepFraction;
        this.mode = mode;
        this.startAngle = startAngle;
        this.gapAngle = gapAngle;
        this.offsetFraction = offsetFraction;
        this.lengthFraction = lengthFraction;
        this.trackColor = trackColor;
        this.stroke = stroke;
        this.arcColor = arcColor;
    }

    @Override
    public final Object invoke(Object receiver) {
        long trackColor = this.trackColor;
        StrokeStyle stroke = this.stroke;
        long arcColor = this.arcColor;
        LayoutDrawScope drawScope = (LayoutDrawScope) receiver;
        float startAngle = ((Number) this.sweepFraction.getValue()).floatValue() * 360.0f;
        int mode = this.mode;
        float startAngle2 = this.startAngle;
        // The gap length is startAngle alone in mode 0 or when the low float half of packedSize()
        // exceeds the high half; otherwise gapAngle is added.
        float sweepLimit = (mode == 0 || Float.intBitsToFloat(((int)(4294967295L & drawScope.packedSize()))) > Float.intBitsToFloat(((int)(drawScope.packedSize() >> 32)))) ? startAngle2 : startAngle2 + this.gapAngle;
        float circumference = (float) (drawScope.toPx(Float.intBitsToFloat(((int)(drawScope.packedSize() >> 32)))) * 3.141592653589793);
        // Converts that length into degrees by dividing by π times the pixel value of the high
        // half, then multiplying by 360. For example, a length of 10 over 100 px gives 10 / 314.16
        // × 360 ≈ 11.46°.
        float limitAngle = sweepLimit / circumference * 360.0f;
        float startAngle3 = ((Number) this.offsetFraction.getValue()).floatValue();
        float rotation = startAngle3 + ((Number) this.lengthFraction.getValue()).floatValue();
        long drawSize = drawScope.defaultCenter();
        DrawContext drawContext = drawScope.getDrawContext();
        long save = drawContext.getSize();
        android.graphics.Canvas canvas = drawContext.getCanvas();
        // Saving here and restoring in finally keeps the rotation from reaching later drawing,
        // even if drawArc throws.
        canvas.save();
        try {
            canvas.rotate(rotation, DrawCanvas.x(drawSize), DrawCanvas.y(drawSize));
            // Track arc, drawn first so the coloured arc sits on top. With a 90° sweep and an
            // 11.46° gap, it starts at 101.46° and spans 360 − 90 − 22.92 = 247.08°, leaving
            // 11.46° free on each side of the coloured arc. A zero sweep gives a full 360° track.
            ArcRenderer.drawArc(drawScope, Math.min(startAngle, limitAngle) + startAngle, (360.0f - startAngle) - (Math.min(startAngle, limitAngle) * 2.0f), trackColor, stroke);
            ArcRenderer.drawArc(drawScope, 0.0f, startAngle, arcColor, stroke);
        } finally {
            canvas.restore();
        }
        return Unit.INSTANCE;
    }
}
