/*
 * Holds a z-index value on a modifier node; the field is mutable, so the node can be updated in
 * place.
 */
package unnamed;

/** The node of a z-index modifier: its child is placed (and drawn) at zIndex among its siblings. */
public final class DrawLayerNode extends ModifierNode {
    public float zIndex;

    public DrawLayerNode(float zIndex) {
        this.zIndex = zIndex;
    }
}
