/*
 * Brush that caches one shader per draw size and asks the subclass's createShader for a new one
 * only when the size changes. It then applies the shader to the draw scope's paint, along with a
 * default colour and the given alpha.
 */
package unnamed;

import android.graphics.Shader;

public abstract class ShaderBrush extends BaseBrush {
    public CompositeHolder shaderHolder;
    // no size cached yet
    public long cachedSize = 9205357640488583168L;

    public abstract Shader createShader(long size);

    @Override
    public final void applyTo(float alpha, long size, DrawScope drawScope) {
        CompositeHolder shaderHolder = this.shaderHolder;
        // Rebuilds when no holder exists or the size differs from the cached one. An empty size
        // drops the shader and resets the cache, so the next non-empty size rebuilds.
        if ( shaderHolder == null || !PackedSize.sameAs( this.cachedSize, size ) ) {
            if ( PackedSize.isEmpty( size ) ) {
                this.shaderHolder = null;
                this.cachedSize = 9205357640488583168L;
                shaderHolder = null;
            } else {
                shaderHolder = this.shaderHolder;
                if ( shaderHolder == null ) {
                    // The holder is created once and reused; later size changes only replace the
                    // shader inside it.
                    shaderHolder = new CompositeHolder( 14, false);
                    this.shaderHolder = shaderHolder;
                }
                Shader shader = this.createShader( size );
                shaderHolder.value = shader;
                this.shaderHolder = shaderHolder;
                this.cachedSize = size;
            }
        }
        long long_color = drawScope.getColor();
        if ( !Color3.matches( long_color, Color3.DEFAULT ) ) {
            drawScope.setColor( Color3.DEFAULT );
        }
        // Colour, shader and alpha are each set only when they differ from the paint's current
        // value.
        if ( !EqualityUtils.areEqual(drawScope.shader, shaderHolder != null ? ( Shader ) shaderHolder.value : null ) ) {
            drawScope.setShader( shaderHolder != null ? ( Shader ) shaderHolder.value : null );
        }
        // Paint alpha is an int from 0 to 255, compared exactly against the float. Alpha 0.5 with
        // paint alpha 128 gives 0.50196, which differs, so setAlpha still runs.
        if ( ( ( float ) drawScope.paint.getAlpha() ) / 255.0f == alpha ) {
            return;
        }
        drawScope.setAlpha( alpha );
    }
}
