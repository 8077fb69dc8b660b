package unnamed;

/**
 * A modifier element (another name for ModifierNodeElement, which it
 * extends): g makes the node for a new place in the chain (create) and h gives an existing node a
 * changed element's values (update). Subclasses take the node either as AbstractModifierNode or as KeyHostView;
 * the KeyHostView form passes it on to the AbstractModifierNode form, so each subclass overrides the one it uses.
 */
public abstract class ModifierElementBase extends ModifierNodeElement {
    public abstract AbstractModifierNode g();

    public void h(AbstractModifierNode node) {
    }

    public void h(KeyHostView node) {
        h((AbstractModifierNode) node);
    }

    @Override
    public final KeyHostView create() {
        return (KeyHostView) g();
    }

    @Override
    public final void update(KeyHostView node) {
        h(node);
    }
}
