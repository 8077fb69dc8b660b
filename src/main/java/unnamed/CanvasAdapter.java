/*
 * Unwraps either form of canvas into the platform one.
 */
package unnamed;

import android.graphics.Canvas;

/** The platform canvas of a canvas given as a drawing surface (DrawScopeWrapper) or as a platform Canvas. */
public final class CanvasAdapter {
    private CanvasAdapter() {
    }

    public static Canvas wrap(Object canvas) {
        // Any other type fails the Canvas cast with ClassCastException; null passes through as
        // null.
        return canvas instanceof DrawScopeWrapper ? ((DrawScopeWrapper) canvas).getNativeCanvas() : (Canvas) canvas;
    }
}
