/*
 * Keeps its delegates as a singly linked chain that starts at children and continues through each
 * delegate's sibling field. delegate pushes a node onto the front of the chain, and undelegate
 * walks the chain to unlink it.
 */
package unnamed;

/**
 * A modifier node that delegates to other nodes and can change them while attached (Compose's
 * DelegatingNode): delegate adds a node (it then works for this one: its owner becomes this node's
 * owner), undelegate takes it out again and makes it its own owner.
 */
public abstract class PanelStateBase extends ModifierNode {
    public void delegate(KeyHostView delegate) {
        delegate.node = this.node;
        // Adds at the head, so the newest delegate comes first and the existing chain hangs off
        // it.
        delegate.sibling = children;
        children = delegate;
    }

    public void undelegate(KeyHostView delegate) {
        KeyHostView previous = null;
        // A delegate that is not in the chain is never matched, and the loop ends with nothing
        // changed.
        for (KeyHostView current = children; current != null; current = current.sibling) {
            if (current == delegate) {
                // previous is null only when the match is the head, so children itself moves past
                // it.
                if (previous == null) {
                    children = current.sibling;
                } else {
                    previous.sibling = current.sibling;
                }
                // Cutting sibling keeps the removed delegate from still pointing into this chain.
                delegate.sibling = null;
                delegate.node = delegate;
                return;
            }
            previous = current;
        }
    }
}
