/*
 * Creates a fresh layer for each call; release delegates to the layer's own release, after which
 * LayerDrawer skips that layer.
 */
package unnamed;

/**
 * Makes the graphics layers that ripple nodes draw into (Compose's GraphicsContext, provided as
 * Locals.LAYER_FACTORY) and takes them back: a released layer draws nothing and is not reused.
 */
public class LayerFactory {
    public BitmapSource create() {
        return new BitmapSource();
    }

    public void release(BitmapSource layer) {
        layer.release();
    }
}
