/*
 * Exposes a shared DrawParams as a draw context: canvas and size read and write the params, so
 * swapping params.canvas redirects later drawing. The transform is an anonymous DrawTransform that
 * looks up the current canvas on each call instead of holding one.
 */
package unnamed;

/**
 * The draw context of a DrawScopeImpl (Compose's CanvasDrawScope drawContext): canvas and size
 * are the scope's current draw parameters, transform moves and scales whatever canvas is current,
 * and graphicsLayer is the layer being drawn, if any.
 */
public final class DrawContextImpl {
    public final DrawParams params;
    public final DrawTransform transform;
    public Object graphicsLayer;

    public DrawContextImpl(DrawParams params) {
        this.params = params;
        // Passed null because the overrides below fetch the canvas from params on each call.
        this.transform = new DrawTransform(null) {
            @Override
            public void translate(float left, float top) {
                getCanvas().translate(left, top);
            }

            @Override
            public void scale(float scaleX, float scaleY, long pivot) {
                // The pivot is packed with x high and y low, and scaling happens about that point.
                getCanvas().nativeCanvas.scale(scaleX, scaleY, Float.intBitsToFloat((int) (pivot >> 32)),
                        Float.intBitsToFloat((int) (pivot & 0xffffffffL)));
            }
        };
    }

    public DrawCanvas getCanvas() {
        return params.canvas;
    }

    public long getSize() {
        return params.size;
    }

    public void setSize(long size) {
        params.size = size;
    }
}
