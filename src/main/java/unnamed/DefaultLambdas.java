/*
 * Callback that draws a corner shade for variant 5 and does nothing for any other variant,
 * returning Unit in every case.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;

/**
 * Default lambdas of the shelf's book items, chosen by variant: 2, 3 and 4 are the default
 * onDownload parameter (an entry callback that does nothing unless the caller passes one); 5 draws
 * the backdrop of a cover's status badge, a dark radial shade in the bottom-end corner that keeps
 * the white badge icon readable on any cover.
 */
public final class DefaultLambdas implements ValueCallback3 {
    public final int variant;

    public DefaultLambdas(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke(Object value) {
        if (variant == 5) {
            ComposeIcons.DrawScope scope = (ComposeIcons.DrawScope) value;
            // Radius is 60% of the shorter side, but at least 1 since a radial gradient needs a
            // positive radius: 100 by 60 gives 36.
            float radius = Math.max(1.0F, Math.min(scope.width, scope.height) * 0.6F);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // Centred on the bottom-right corner, fading from half-transparent black to clear;
            // CLAMP keeps everything beyond the radius clear.
            paint.setShader(new RadialGradient(scope.width, scope.height, radius,
                    0x80000000, 0x00000000, Shader.TileMode.CLAMP));
            scope.canvas.drawRect(0, 0, scope.width, scope.height, paint);
        }
        return Unit.INSTANCE;
    }
}
