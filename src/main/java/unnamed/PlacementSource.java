/*
 * Holds the block that configures a child's graphics layer when the child is placed.
 */
package unnamed;

/**
 * A child placed in its own graphics layer: layer is the block that sets the layer's properties
 * (scale, alpha, translation...) and is applied when the child is placed.
 */
public final class PlacementSource {
    public final ValueCallback3 layer;

    public PlacementSource(ValueCallback3 layer) {
        this.layer = layer;
    }
}
