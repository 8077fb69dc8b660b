/*
 * Plain get and set holder except setCanvas, which rebuilds the transform for each canvas; units,
 * mode and canvas start null and size starts at zero until set.
 */
package unnamed;

/**
 * The state a draw scope draws with (Compose's CanvasDrawScope.DrawParams and DrawContext): the
 * density (units), layout direction (mode), canvas and packed size, the transform over the
 * canvas, and the layer bitmap source and node provider of the node being drawn.
 */
public class DrawState implements DrawContextState {
    private DrawUnits units;
    private DrawMode mode;
    private DrawCanvas canvas;
    private long size;
    public DrawTransform transform;
    public Object bitmapSource;
    public Object nodeProvider;

    public DrawUnits getUnits() {
        return units;
    }

    public void setUnits(DrawUnits units) {
        this.units = units;
    }

    public DrawMode getMode() {
        return mode;
    }

    public void setMode(DrawMode mode) {
        this.mode = mode;
    }

    public DrawCanvas getCanvas() {
        return canvas;
    }

    public void setCanvas(DrawCanvas canvas) {
        // Every call makes a new transform, so a transform obtained earlier stays bound to the
        // canvas it was made for.
        this.canvas = canvas;
        // The transform is the full one (NodeProviderCompat adds clipRect); the node provider
        // slot names the same object, as the clipping draw code reads it from there.
        this.transform = canvas == null ? null : new NodeProviderCompat(canvas);
        // Assigned after the transform so both fields hold the same object, or both null when the
        // canvas is cleared; writing either public field directly later breaks that pairing.
        this.nodeProvider = this.transform;
    }

    @Override
    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
