/*
 * Each call goes straight to the platform canvas, so its effect stacks with earlier transforms on
 * that canvas until the canvas is restored.
 */
package unnamed;

/**
 * The transforms of a draw scope (Compose's DrawTransform) applied to its canvas: translate, and
 * scale about a pivot packed as two floats (x high, y low).
 */
public class DrawTransform {
    public final DrawCanvas canvas;

    public DrawTransform(DrawCanvas canvas) {
        this.canvas = canvas;
    }

    public void translate(float left, float top) {
        canvas.nativeCanvas.translate(left, top);
    }

    public void scale(float scaleX, float scaleY, long pivot) {
        // The pivot is unpacked into its two floats; a pivot packed from 50 and 20 scales about
        // the point (50, 20).
        canvas.nativeCanvas.scale(scaleX, scaleY, DrawCanvas.x(pivot), DrawCanvas.y(pivot));
    }
}
