/*
 * Wraps an android Paint and exposes colour as a packed long and alpha as a fraction.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

/**
 * The paint a brush applies itself to: an android Paint with its colour as a packed colour long,
 * alpha as a fraction and the shader it holds (shader is null when the paint draws a solid colour).
 */
public final class PaintTarget {
    public final Paint paint;
    public Shader shader;

    public PaintTarget(Paint paint) {
        this.paint = paint;
        // The shader field starts as the wrapped paint's current shader, so the two agree from the
        // start.
        this.shader = paint.getShader();
    }

    public PaintTarget() {
        this(new Paint(Paint.ANTI_ALIAS_FLAG));
    }

    public void setAlpha(float alpha) {
        // Alpha is clamped to 0..1 before scaling, so 1.5 becomes 255 and 0.5 becomes
        // Math.round(127.5) = 128.
        paint.setAlpha(Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f));
    }

    public float getAlpha() {
        // Reading alpha back gives the 8-bit value divided by 255, so 0.5 set and then read back
        // returns about 0.502.
        return paint.getAlpha() / 255f;
    }

    public void setColor(long color) {
        paint.setColor(ColorLong.toArgb(color));
    }

    public long getColor() {
        return ColorLong.fromInt(paint.getColor());
    }

    /**
     * The field and the paint are set together; setting the paint's shader directly would leave
     * the field out of date.
     */
    public void setShader(Shader shader) {
        this.shader = shader;
        paint.setShader(shader);
    }
}
