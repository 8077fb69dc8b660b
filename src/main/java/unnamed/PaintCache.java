/*
 * Holds one reusable Paint per thread.
 */
package unnamed;

import android.graphics.Paint;

/** One Paint per thread, reused to resolve font variation settings into typefaces. */
public final class PaintCache {
    /**
     * The ThreadLocal has no initial value: get returns null on a thread until some caller sets a
     * Paint there.
     */
    public static final ThreadLocal<Paint> paint = new ThreadLocal<>();

    private PaintCache() {
    }
}
