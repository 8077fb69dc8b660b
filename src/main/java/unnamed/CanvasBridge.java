/*
 * A static helper with no instances that reads the canvas's nativeCanvas field directly.
 */
package unnamed;

import android.graphics.Canvas;

/** The platform canvas of a drawing-layer canvas (Compose's nativeCanvas): another name for CanvasHolder.wrap. */
public final class CanvasBridge {
    private CanvasBridge() {
    }

    public static Canvas toCanvas(DrawCanvas canvas) {
        return canvas.nativeCanvas;
    }
}
