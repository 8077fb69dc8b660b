/*
 * Returns the platform Canvas for a DrawCanvas by handing the canvas to CanvasBridge.toCanvas.
 */
package unnamed;

import android.graphics.Canvas;

/** The platform canvas of a drawing canvas: a is CanvasBridge.toCanvas. */
public final class NativeCanvasAccess {
    private NativeCanvasAccess() {
    }

    public static Canvas nativeCanvas(DrawCanvas canvas) {
        return CanvasBridge.toCanvas(canvas);
    }
}
