/*
 * One static call asks the drawing surface for its platform Canvas.
 */
package unnamed;

import android.graphics.Canvas;

/**
 * Gets the platform Canvas behind a UI-runtime drawing surface.
 */
public abstract class CanvasConverter {
    public static Canvas convert(DrawScopeWrapper canvas) {
        return canvas.getNativeCanvas();
    }
}
