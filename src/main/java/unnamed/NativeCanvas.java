/*
 * Gets the platform Canvas from a DrawCanvas by asking it for its native canvas.
 */
package unnamed;

import android.graphics.Canvas;

/** The Android canvas behind a draw context's canvas. */
public final class NativeCanvas {
    private NativeCanvas() {
    }

    public static Canvas of(DrawCanvas canvas) {
        return canvas.getNativeCanvas();
    }
}
