/*
 * A singleton painter whose draw does nothing; the private constructor keeps INSTANCE the only
 * instance, so identity comparison with it is reliable.
 */
package unnamed;

import android.graphics.Canvas;

/**
 * The unspecified text foreground (Compose's TextForegroundStyle.Unspecified) as a painter: it
 * paints nothing of its own, so text drawn with it takes the style's colour; callers compare
 * against INSTANCE.
 */
public final class FillType extends Painter {
    public static final FillType INSTANCE = new FillType();

    private FillType() {
    }

    @Override
    public void draw(Canvas canvas) {
    }
}
