/*
 * A draw callback that fills the whole area of a draw scope with one prepared Paint. invoke casts
 * its argument to CanvasDrawScope, gets the platform canvas, unpacks the size and draws a
 * rectangle from the origin to that size.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Draw blocks that paint the whole draw area with a prepared Paint, by variant: 16 fills the area
 * with the paint (a tiled bitmap shader in ShaderBitmapProvider), as SwitchLambda4 20 draws a
 * stretched bitmap.
 */
public final class ShaderPainter implements ValueCallback3 {
    public final int variant;
    public final Paint paint;

    public ShaderPainter(int variant, Paint paint) {
        this.variant = variant;
        this.paint = paint;
    }

    @Override
    public Object invoke(Object obj) {
        switch (variant) {
            default: {
                CanvasDrawScope drawScope = (CanvasDrawScope) obj;
                Canvas canvas = NativeCanvasAccess.nativeCanvas((DrawCanvas) drawScope.i0().u());
                // The size is packed as two float bit patterns: width in the high 32 bits and
                // height in the low 32. For example, a 100 by 50 area gives width 100f and height
                // 50f.
                float width = Float.intBitsToFloat((int) (drawScope.e() >> 32));
                float height = Float.intBitsToFloat((int) (drawScope.e() & 4294967295L));
                canvas.drawRect(0.0f, 0.0f, width, height, paint);
                return UnitType.UNIT;
            }
        }
    }
}
