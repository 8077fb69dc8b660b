/*
 * Adapts ModifierNodeElement's create and update, which take a KeyHostView, to createNode and
 * updateNode; both final bridges cast between KeyHostView and AbstractModifierNode.
 */
package unnamed;

/**
 * A modifier element (another name for ModifierNodeElement, which it
 * extends): createNode makes the node for a new place in the chain (create) and updateNode gives an existing node a
 * changed element's values (update). Subclasses take the node either as AbstractModifierNode or as KeyHostView;
 * the KeyHostView form passes it on to the AbstractModifierNode form, so each subclass overrides the one it uses.
 */
public abstract class ModifierElementBase extends ModifierNodeElement {
    public abstract AbstractModifierNode createNode();

    public void updateNode(AbstractModifierNode node) {
    }

    public void updateNode(KeyHostView node) {
        updateNode((AbstractModifierNode) node);
    }

    @Override
    public final KeyHostView create() {
        // The cast fails unless createNode returns an object that is also a KeyHostView.
        return (KeyHostView) createNode();
    }

    @Override
    public final void update(KeyHostView node) {
        updateNode(node);
    }
}
