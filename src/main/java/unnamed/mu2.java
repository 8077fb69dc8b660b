package unnamed;

/**
 * A modifier element under its short name (rule 1: another name for ModifierNodeElement, which it
 * extends): g makes the node for a new place in the chain (create) and h gives an existing node a
 * changed element's values (update). Subclasses take the node either as eu2 or as KeyHostView;
 * the KeyHostView form passes it on to the eu2 form, so each subclass overrides the one it uses.
 */
public abstract class mu2 extends ModifierNodeElement {
    public abstract eu2 g();

    public void h(eu2 node) {
    }

    public void h(KeyHostView node) {
        h((eu2) node);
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
