/*
 * A static holder of one shared unattached Canvas, plus a helper that reads a draw canvas's
 * platform canvas.
 */
package unnamed;

import android.graphics.Canvas;

/**
 * The platform canvas behind a draw context: wrap returns it; sharedCanvas is the one unattached
 * Canvas that recordings start from.
 */
public final class CanvasHolder {
    public static final Canvas sharedCanvas = new Canvas();

    private CanvasHolder() {
    }

    public static Canvas wrap(DrawCanvas canvas) {
        return canvas.nativeCanvas;
    }
}
