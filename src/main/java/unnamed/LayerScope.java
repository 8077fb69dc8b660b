/*
 * Mutable property set that a layer block writes through its setters. The defaults are unit scale
 * and a centred transform origin, so an untouched scope leaves the content as drawn.
 */
package unnamed;

/**
 * The receiver of a graphics-layer block: the block sets the layer's properties, which are read
 * back when the layer is drawn; size is the layer's size (width and height as packed floats).
 */
public final class LayerScope {
    public long size;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public long transformOrigin = TransformOrigins.pack(0.5f, 0.5f);

    public void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    public void setTransformOrigin(long transformOrigin) {
        this.transformOrigin = transformOrigin;
    }
}
