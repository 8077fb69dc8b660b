/*
 * Paints one packed colour value through ColorLong. Equal fills share value and hash, and toString
 * renders the value with Color3.describe.
 */
package unnamed;

/**
 * A solid colour brush: the same thing as SolidColor (which is final, so this repeats its
 * behaviour under the name the icon and border code uses): the paint takes the colour with its
 * alpha scaled by the drawing's alpha and no shader.
 */
public final class SolidFill extends PaintBrush {
    public final long value;

    public SolidFill(long value) {
        this.value = value;
    }

    @Override
    public void applyTo(float alpha, long size, PaintTarget paint) {
        // With the paint alpha at 1, the colour's alpha is the only opacity: a colour at alpha 0.8
        // drawn at 0.5 ends at 0.4.
        paint.setAlpha(1.0F);
        paint.setColor(alpha != 1.0F ? ColorLong.withAlpha(ColorLong.alpha(value) * alpha, value) : value);
        // The shader is cleared only when one is set, so a paint without one sees only the colour
        // change.
        if (paint.shader != null) {
            paint.setShader(null);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SolidFill && ((SolidFill) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return "SolidColor(value=" + Color3.describe(value) + ")";
    }
}
