/*
 * begin and end must be paired, and nativeCanvas must be set first because the constructor passes
 * null; an unpaired begin leaves a saved state on the canvas.
 */
package unnamed;

/**
 * A draw canvas over an Android canvas set after it is made (nativeCanvas): a drawing session
 * draws through it between begin, which saves the Android canvas's state, and end, which restores
 * it, so what the drawing changes (transforms, clips) does not outlive it.
 */
public final class CanvasWriter extends DrawCanvas {
    public CanvasWriter() {
        super(null);
    }

    public void begin() {
        nativeCanvas.save();
    }

    public void end() {
        nativeCanvas.restore();
    }
}
