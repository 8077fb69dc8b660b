/*
 * Wraps a platform Canvas and forwards save, restore, transforms, clipping and drawing to it.
 * Points reach drawLine as longs holding two float bit patterns, which x and y unpack. drawPath
 * and the static clipRect accept several path and rectangle types and unwrap them to what the
 * platform canvas takes.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * The drawing layer's canvas (Compose's Canvas) over a platform Canvas: save/restore, transforms,
 * clipping and the shapes the layout and text code draw, with points and sizes packed as two
 * floats (x in the high, y in the low 32 bits). DrawContext extends it.
 */
public class DrawCanvas implements DrawScopeWrapper {
    /**
     * Public and non-final, so callers may point the wrapper at another canvas.
     */
    public Canvas nativeCanvas;

    public DrawCanvas(Canvas canvas) {
        this.nativeCanvas = canvas;
    }

    @Override
    public Canvas getNativeCanvas() {
        return nativeCanvas;
    }

    static float x(long packed) {
        // The high 32 bits hold x; a point packed from (100f, 50f) gives 100f here and 50f from y.
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    static float y(long packed) {
        // The int cast keeps only the low 32 bits, which hold y.
        return Float.intBitsToFloat((int) packed);
    }

    public int save() {
        // Returns the platform save count, which the platform canvas's restoreToCount accepts.
        return nativeCanvas.save();
    }

    public void restore() {
        nativeCanvas.restore();
    }

    public void translate(float dx, float dy) {
        nativeCanvas.translate(dx, dy);
    }

    public void scale(float sx, float sy) {
        nativeCanvas.scale(sx, sy);
    }

    public void clipRect(float left, float top, float right, float bottom) {
        nativeCanvas.clipRect(left, top, right, bottom);
    }

    public void drawRect(float left, float top, float right, float bottom, Paint paint) {
        nativeCanvas.drawRect(left, top, right, bottom, paint);
    }

    public void drawLine(long start, long end, Paint paint) {
        nativeCanvas.drawLine(x(start), y(start), x(end), y(end), paint);
    }

    /** Draws an android Path or an AndroidPath with paint. */
    public void drawPath(Object path, Paint paint) {
        // An AndroidPath contributes the platform path held in its rect field; any other object is
        // cast to Path.
        nativeCanvas.drawPath(path instanceof AndroidPath ? ((AndroidPath) path).rect : (Path) path, paint);
    }

    /** Clips to bounds given as a RectF, a float rect (UpdateInfo) or an android Rect. */
    public static void clipRect(DrawCanvas canvas, Object bounds) {
        // Bounds that are neither RectF nor UpdateInfo are cast to android.graphics.Rect, so any
        // other type throws ClassCastException.
        if (bounds instanceof RectF) canvas.nativeCanvas.clipRect((RectF) bounds);
        else if (bounds instanceof UpdateInfo) {
            UpdateInfo rect = (UpdateInfo) bounds;
            canvas.nativeCanvas.clipRect(rect.left, rect.top, rect.right, rect.bottom);
        }
        else canvas.nativeCanvas.clipRect((android.graphics.Rect) bounds);
    }
}
