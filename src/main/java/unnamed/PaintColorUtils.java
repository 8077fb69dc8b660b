/*
 * Bridges Paint and a long color form. getColor converts the paint's long color through
 * CoreUtils.colorFromLong, setColor writes CoreUtils.toArgb's int, and setBlendMode maps an int
 * through ComposeUtils.toBlendMode. Paint.getColorLong and Paint.setBlendMode exist only from API
 * level 29.
 */
package unnamed;

import android.graphics.Paint;

public final class PaintColorUtils {
    public static final PaintColorUtils INSTANCE;

    static {
        INSTANCE = new PaintColorUtils();
    }

    public PaintColorUtils() {
        super();
    }

    public final long getColor(Paint paint) {
        int defaultId = ColorValues.defaultId;
        return CoreUtils.colorFromLong(paint.getColorLong());
    }

    public final void setBlendMode(Paint paint, int n) {
       paint.setBlendMode(ComposeUtils.toBlendMode(n));
    }

    public final void setColor(Paint paint, long j) {
        paint.setColor(CoreUtils.toArgb(j));
    }
}
