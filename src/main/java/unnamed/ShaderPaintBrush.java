/*
 * Wraps a single shader as a ShaderFill; createShader ignores the size and returns the same
 * instance every time.
 */
package unnamed;

import android.graphics.Shader;

/** A {@link ShaderFill} that always paints with the one shader it was made with, whatever the size. */
public final class ShaderPaintBrush extends ShaderFill {
    public final Shader shader;

    public ShaderPaintBrush(Shader shader) {
        this.shader = shader;
    }

    @Override
    public Shader createShader(long size) {
        return shader;
    }
}
