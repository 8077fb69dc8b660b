/*
 * Base for brushes whose paint comes from a shader built for the draw size: subclasses supply
 * createShader, and applyTo installs that shader on the paint.
 */
package unnamed;

import android.graphics.Shader;

/**
 * A paint brush that paints with a shader (Compose's ShaderBrush, in the PaintBrush family that
 * text painting takes): createShader makes the shader for a packed size; applyTo sets it, at
 * the given alpha, on the paint with no colour tint. ShaderPaintBrush is one around a ready
 * shader.
 */
public abstract class ShaderFill extends PaintBrush {
    public abstract Shader createShader(long size);

    @Override
    public void applyTo(float alpha, long size, PaintTarget paint) {
        // The colour is reset to black before the shader goes on, so no colour left by an earlier
        // brush on the same paint remains; the alpha is set last.
        paint.setColor(Color3.BLACK);
        paint.setShader(createShader(size));
        paint.setAlpha(alpha);
    }
}
