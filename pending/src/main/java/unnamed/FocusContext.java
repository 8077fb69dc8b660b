package unnamed;

/**
 * A composition's focus owner state: the root focus node and the node holding focus (active);
 * activate moves focus to a node, clear takes it away (FocusOwnerImpl's bookkeeping).
 */
public final class FocusContext implements FocusController, FocusHolder {
    public final FocusNode root = new FocusNode();
    public FocusNode active;

    public FocusContext() {
        root.owner = this;
    }

    public void activate(FocusNode node) {
        if (active == node) {
            return;
        }
        if (active != null) {
            active.isActive = false;
        }
        active = node;
        if (node != null) {
            node.isActive = true;
        }
    }

    @Override
    public void clearFocus(boolean force) {
        activate(null);
    }
}
