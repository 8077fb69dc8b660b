/*
 * Describes a node by an element key and an optional NodeStateHolder. getState builds a new
 * StateNode from both values, and setState moves an existing StateNode onto this element's values.
 * Equality and hashing use the same two fields.
 */
package unnamed;

final class NodeStateElement extends StateHolder4 {
    public final ElementKey key;
    public final NodeStateHolder holder;

    public NodeStateElement(ElementKey key, NodeStateHolder holder) {
        super();
        this.key = key;
        this.holder = holder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof NodeStateElement)) {
            return false;
        }
        NodeStateElement other = (NodeStateElement) obj;
        boolean same = CommonUtils.areEqual(other.key, this.key);
        if (!same) {
            return false;
        }
        same = CommonUtils.areEqual(other.holder, this.holder);
        if (!same) {
            return false;
        }
        return true;
    }

    @Override
    public final KeyHostView getState() {
        StateNode node = new StateNode(this.key, this.holder);
        return node;
    }

    @Override
    public final void setState(AbstractModifierNode target) {
        StateNode node = (StateNode) target;
        node.key = this.key;
        NodeStateHolder holder = node.holder;
        // The old holder is cleared only while it still points at this node, so a holder already
        // taken by another node keeps its link.
        if (holder.node == node) {
            holder.node = null;
            holder.scope = null;
            holder.callback = CommonUtils.EMPTY;
        }
        holder = this.holder;
        // A null holder on the element gives the node a fresh NodeStateHolder. A holder that is
        // already the node's own is left in place.
        if (holder == null) {
            node.holder = new NodeStateHolder();
        } else if (holder != node.holder) {
            node.holder = holder;
        }
        // Only an attached node binds its holder back. It clears pending and the node's cache,
        // then installs a new ShelfLambda callback and a scope from createScope.
        if (node.isAttached) {
            NodeStateHolder newHolder = node.holder;
            newHolder.node = node;
            newHolder.pending = null;
            node.cache = null;
            newHolder.callback = new ShelfLambda(2, node);
            newHolder.scope = node.createScope();
        }
    }

    @Override
    public final int hashCode() {
        // A null holder adds nothing, so a key hash of 7 with no holder gives 217.
        int hashCode = this.key.hashCode() * 31;
        NodeStateHolder holder = this.holder;
        if (holder != null) {
            hashCode += holder.hashCode();
        }
        return hashCode;
    }
}
