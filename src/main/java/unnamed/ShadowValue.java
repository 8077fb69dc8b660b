/*
 * An immutable text shadow made of a colour, a packed offset and a blur radius. applyTo puts it on
 * an android Paint as a shadow layer, and equals, hashCode and toString cover all three fields.
 */
package unnamed;

import android.graphics.Paint;

/**
 * A text shadow: colour (packed colour long), offset (x, y float bits packed) and blur radius in
 * pixels. applyTo sets it on a paint (no offset and no blur is no shadow). Shadow and TextShadow
 * are other names for it (subclasses; Shadow.NONE is no shadow).
 */
public class ShadowValue {
    public final long color;
    public final long offset;
    public final float blurRadius;

    public ShadowValue(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    public void applyTo(Paint paint) {
        // The layer is cleared only when the blur is zero and the offset is zero as well; a zero
        // blur with a non-zero offset still draws a shadow.
        if (blurRadius == 0f && offset == 0L) {
            paint.clearShadowLayer();
        } else {
            // The blur is raised to at least Float.MIN_VALUE because setShadowLayer removes the
            // layer when the radius is 0. The offset's high 32 bits are x and its low 32 bits are
            // y.
            paint.setShadowLayer(Math.max(blurRadius, Float.MIN_VALUE), Float.intBitsToFloat((int) (offset >> 32)),
                    Float.intBitsToFloat((int) offset), ColorLong.toArgb(color));
        }
    }

    @Override
    public boolean equals(Object o) {
        // The test is instanceof ShadowValue, so a Shadow and a ShadowStyle with the same three
        // fields are equal to each other.
        return o instanceof ShadowValue && ((ShadowValue) o).color == color && ((ShadowValue) o).offset == offset
                && ((ShadowValue) o).blurRadius == blurRadius;
    }

    @Override
    public int hashCode() {
        return (Long.hashCode(color) * 31 + Long.hashCode(offset)) * 31 + Float.hashCode(blurRadius);
    }

    @Override
    public String toString() {
        return "Shadow(color=" + Color3.describe(color) + ", offset=" + Long.toHexString(offset) + ", blurRadius=" + blurRadius + ")";
    }
}
