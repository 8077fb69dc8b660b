/*
 * Holds only the block that sets a layer's properties; the field is public and mutable, so the
 * block can be swapped without building a new node.
 */
package unnamed;

/**
 * The node of a graphics-layer modifier (Compose's BlockGraphicsLayerModifier node): layer is the
 * block that sets the layer's properties (scale, alpha, translation, clip ...). Its content is
 * measured as is and placed at (0, 0) with that block, which SwitchAction's placement does.
 */
public final class Scroller2 {
    public ValueCallback3 layer;

    public Scroller2(ValueCallback3 layer) {
        this.layer = layer;
    }
}
