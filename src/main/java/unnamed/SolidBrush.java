/*
 * Sets a paint to one packed colour. applyTo resets the paint alpha to 1 so that only the colour's
 * own alpha counts, scales that alpha by the draw alpha and removes any shader. Equality and hash
 * use the colour value alone, and size is not read.
 */
package unnamed;

/**
 * A solid-colour brush (Compose's SolidColor; FillBrush is the brush): a is the
 * packed colour (16 = unspecified). Paints like SolidColor: the colour with its alpha scaled by
 * the draw alpha, no shader.
 */
public final class SolidBrush extends PaintBrush implements FillBrush {
    public final long a;

    public SolidBrush(long color) {
        this.a = color;
    }

    @Override
    public final void applyTo(float alpha, long size, PaintTarget paint) {
        paint.setAlpha(1.0F);
        long applied = this.a;
        // A colour alpha of 0.5 drawn at alpha 0.5 becomes 0.25; at alpha 1.0 the colour is used
        // unchanged.
        if (alpha != 1.0F) {
            applied = Color3.copyWithAlpha(Color3.alphaOf(applied) * alpha, applied);
        }
        paint.setColor(applied);
        if (paint.shader != null) {
            paint.setShader(null);
        }
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof SolidBrush && ((SolidBrush) other).a == this.a;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.a);
    }

    @Override
    public final String toString() {
        return "SolidColor(value=" + Long.toHexString(this.a) + ")";
    }
}
