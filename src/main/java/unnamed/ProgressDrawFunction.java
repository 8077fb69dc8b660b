/*
 * Draw lambdas over a LayoutDrawScope, chosen by which constructor was used. Kind 0 draws a
 * horizontal line across the full width, as thick as scale converted with toPx. Kind 1 draws a 17
 * by 8 outlined rounded box centered vertically, an inner fill whose width is scale times the
 * inner width, and a short vertical stub to the right of the box.
 */
package unnamed;

public final class ProgressDrawFunction implements ValueCallback3 {
    public final int kind;
    public final float scale;
    public final long color;

    /**
     * Here scale is converted with toPx and used as the line thickness.
     */
    public ProgressDrawFunction(float scale, long color) {
        this.kind = 0;
        this.scale = scale;
        this.color = color;
    }

    /**
     * The swapped parameter order selects kind 1, where scale is the fill fraction.
     */
    public ProgressDrawFunction(long color, float scale) {
        this.kind = 1;
        this.color = color;
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        UnitType unit = UnitType.UNIT;
        float scale = this.scale;
        switch (kind) {
            case 0:
                LayoutDrawScope layoutDrawScope = (LayoutDrawScope) obj;
                float thickness = layoutDrawScope.toPx(scale);
                float halfThickness = layoutDrawScope.toPx(scale) / 2;
                // Offsets and sizes pack two floats into a long, with x or width in the high 32
                // bits and y or height in the low 32, so start is (0, halfThickness).
                long start = (((long) Float.floatToRawIntBits(0.0f)) << 32) | (Float.floatToRawIntBits(halfThickness) & 4294967295L);
                // The high half of packedSize is the draw area's width.
                float width = Float.intBitsToFloat((int) (layoutDrawScope.packedSize() >> 32));
                float halfThickness2 = layoutDrawScope.toPx(scale) / 2;
                // The end is (width, halfThickness), so the line spans the whole width with its
                // top edge at the top of the area.
                LayoutDrawScope.drawBar(layoutDrawScope, this.color, start, (Float.floatToRawIntBits(halfThickness2) & 4294967295L) | (((long) Float.floatToRawIntBits(width)) << 32), thickness, 0, 496);
                return unit;
            default:
                LayoutDrawScope layoutDrawScope2 = (LayoutDrawScope) obj;
                float barWidth = layoutDrawScope2.toPx(17.0f);
                float barHeight = layoutDrawScope2.toPx(8.0f);
                float strokeWidth = layoutDrawScope2.toPx(0.6f);
                // The low half of packedSize is the height, so this centers the box; for example,
                // height 20 px and barHeight 8 px give top 6.
                float top = (Float.intBitsToFloat((int) (layoutDrawScope2.packedSize() & 4294967295L)) - barHeight) / 2;
                float cornerRadius = layoutDrawScope2.toPx(1.0f);
                // The outline sits at (0, top) with size barWidth by barHeight, uses the same
                // corner radius for x and y, and is stroked at strokeWidth.
                LayoutDrawScope.drawBarSegment(layoutDrawScope2, this.color, (Float.floatToRawIntBits(top) & 4294967295L) | (((long) Float.floatToRawIntBits(0.0f)) << 32), (((long) Float.floatToRawIntBits(barWidth)) << 32) | (Float.floatToRawIntBits(barHeight) & 4294967295L), (Float.floatToRawIntBits(cornerRadius) & 4294967295L) | (((long) Float.floatToRawIntBits(cornerRadius)) << 32), new StrokeStyle(strokeWidth, 0.0f, 0, 0, 30), 224);
                float inset = layoutDrawScope2.toPx(1.5f);
                float padding = layoutDrawScope2.toPx(0.5f) + strokeWidth;
                // The fill is inset on both sides and then scaled; for example, barWidth 17 and
                // inset 1.5 leave 14, so scale 0.5 fills 7. A negative scale clamps to 0.
                float fillWidth = (barWidth - (inset * 2.0f)) * scale;
                if (fillWidth < 0.0f) {
                    fillWidth = 0.0f;
                }
                float fillHeight = barHeight - (padding * 2.0f);
                if (fillHeight < 0.0f) {
                    fillHeight = 0.0f;
                }
                // No fill is drawn when the width is zero, as with scale 0.
                if (fillWidth > 0.0f) {
                    LayoutDrawScope.drawBarSegment(layoutDrawScope2, this.color, (Float.floatToRawIntBits(padding + top) & 4294967295L) | (((long) Float.floatToRawIntBits(inset)) << 32), (Float.floatToRawIntBits(fillHeight) & 4294967295L) | (((long) Float.floatToRawIntBits(fillWidth)) << 32), (((long) Float.floatToRawIntBits(cornerRadius)) << 32) | (Float.floatToRawIntBits(cornerRadius) & 4294967295L), null, 240);
                }
                float thirdHeight = barHeight / 3.0f;
                // The stub is a vertical line one unit right of the box, running from one third to
                // two thirds of its height.
                LayoutDrawScope.drawBar(layoutDrawScope2, this.color, (((long) Float.floatToRawIntBits(layoutDrawScope2.toPx(1.0f) + barWidth)) << 32) | (Float.floatToRawIntBits(top + thirdHeight) & 4294967295L), (((long) Float.floatToRawIntBits(layoutDrawScope2.toPx(1.0f) + barWidth)) << 32) | (Float.floatToRawIntBits(((barHeight * 2.0f) / 3.0f) + top) & 4294967295L), strokeWidth, 0, 496);
                return unit;
        }
    }
}
