package unnamed;

/**
 * A modifier element that owns a node (a node element): createNode makes the node when the element
 * first joins a layout node's chain, and updateNode hands a later equal-position element's
 * values to the existing node, so the node and its state survive recomposition. Subclasses
 * compare their values in equals.
 */
public abstract class BaseNodeKey implements Modifier2 {
    /**
     * Returns the node that this element owns from then on; later equal-position elements do not
     * call it again.
     */
    public abstract KeyHostView createNode();

    /**
     * Receives the existing node and must copy this element's values onto it rather than replace
     * it.
     */
    public abstract void updateNode(KeyHostView node);
}
