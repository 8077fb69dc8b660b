/*
 * Pairs one element with its node: building the node stores it back into element.node, so the
 * element refers to the node built last from it.
 */
package unnamed;

/**
 * The node of a bring-into-view requester element (RectRequesterNode): made by the element, it
 * becomes the element's node, through which a request registers for the node's rect updates;
 * registration is the rect callback registered for it (null until the first request).
 */
public final class RectRequesterModifierNode extends ModifierNodeBase {
    public final RectRequesterNode element;
    public RectCallback registration;

    public RectRequesterModifierNode(RectRequesterNode element) {
        this.element = element;
        element.node = this;
    }
}
