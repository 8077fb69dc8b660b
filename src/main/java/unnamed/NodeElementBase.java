/*
 * Base of label node elements: subclasses supply node creation and in-place update, and must keep
 * equals and hashCode consistent, because elements are compared that way.
 */
package unnamed;

/**
 * The element of a label node (a modifier element whose node draws one line of text, as
 * NodeElement describes it): create() makes the node for a new place in the chain, update(node)
 * gives an existing node the element's changed values. Elements are compared by equals/hashCode.
 */
public abstract class NodeElementBase implements Modifier2 {
    public abstract UiNode create();

    public abstract void update(UiNode node);
}
