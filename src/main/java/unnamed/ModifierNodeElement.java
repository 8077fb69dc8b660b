/*
 * Base for elements that create a modifier node and later push their values into an existing one.
 * update(KeyHostView) sends ModifierNode instances on to update(ModifierNode).
 */
package unnamed;

/**
 * A modifier element that makes a node (the runtime calls create() for a new place in the chain
 * and update(node) to give an existing node a changed element's values). Elements are compared by
 * equals/hashCode. update comes in the two node types subclasses override; the KeyHostView form
 * passes a ModifierNode on, and an element whose node takes no values keeps the base form.
 */
public abstract class ModifierNodeElement implements Modifier2 {
    public abstract KeyHostView create();

    /**
     * Nodes that are not ModifierNode are left unchanged. Because of this forwarding, a subclass
     * that overrides only update(ModifierNode) still receives calls made with a KeyHostView.
     */
    public void update(KeyHostView node) {
        if (node instanceof ModifierNode) {
            update((ModifierNode) node);
        }
    }

    /**
     * Does nothing by default, for elements whose nodes take no values.
     */
    public void update(ModifierNode node) {
    }
}
