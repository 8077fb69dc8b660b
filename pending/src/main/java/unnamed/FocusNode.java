package unnamed;

/**
 * A focus target (FocusTargetNode): a modifier node that can hold focus. isActive is true while
 * it has focus; owner is the focus context of its composition once attached. requestFocus gives
 * it the focus through the owner (the node that had it loses it).
 */
public class FocusNode extends ModifierNode {
    public boolean isActive;
    public FocusContext owner;

    public boolean requestFocus() {
        if (owner == null) {
            return false;
        }
        owner.activate(this);
        return true;
    }
}
