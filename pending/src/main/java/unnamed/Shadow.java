package unnamed;

import android.graphics.Paint;

/**
 * A text shadow: colour (packed colour long), offset (x, y float bits packed) and blur radius in
 * pixels. applyTo sets it on a paint (a blur of 0 is drawn as the smallest blur android takes).
 * ShadowValue and TextShadow are other names for it (subclasses); NONE is no shadow.
 */
public class Shadow {
    public static final Shadow NONE = new Shadow(ColorLong.fromInt(0xFF000000), 0L, 0f);

    public final long color;
    public final long offset;
    public final float blurRadius;

    public Shadow(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    public void applyTo(Paint paint) {
        if (this.equals(NONE)) {
            paint.clearShadowLayer();
        } else {
            paint.setShadowLayer(Math.max(blurRadius, Float.MIN_VALUE), Float.intBitsToFloat((int) (offset >> 32)),
                    Float.intBitsToFloat((int) offset), ColorLong.toArgb(color));
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Shadow && ((Shadow) o).color == color && ((Shadow) o).offset == offset
                && ((Shadow) o).blurRadius == blurRadius;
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
