/*
 * Holds the ends of a modifier node chain and relinks it from a list. The list is walked from the
 * end, so each node's aggregate kinds include everything after it.
 */
package unnamed;

/**
 * The modifier nodes of one layout node (ComposeUiNode.chain) as a chain: head is the first,
 * tail the last; each node's parent is the one before it and child the one after, and each
 * node's aggregate kinds (childKinds) hold its own kinds and those of every node after it, so
 * head.childKinds tells which kinds the layout node has at all. ComposeUiNode links it anew
 * whenever its modifier changes.
 */
public final class LayoutNodeChain {
    public KeyHostView head;
    public KeyHostView tail;

    /** Links nodes (in modifier order) as the chain; no nodes leave head and tail null. */
    public void link(java.util.List<KeyHostView> nodes) {
        head = nodes.isEmpty() ? null : nodes.get(0);
        tail = nodes.isEmpty() ? null : nodes.get(nodes.size() - 1);
        int aggregate = 0;
        // Going backward lets one running OR collect the kinds; with kinds 1, 2, 4 the aggregates
        // come out as 7, 6 and 4.
        for (int i = nodes.size() - 1; i >= 0; i--) {
            KeyHostView node = nodes.get(i);
            // The last node's child is set to null, so the chain ends at tail.
            node.setChild(i + 1 < nodes.size() ? nodes.get(i + 1) : null);
            aggregate |= node.kinds;
            node.setAggregateKindSet(aggregate);
        }
        if (head != null) {
            // Only head's parent is written here, cleared so that nothing comes before the first
            // node.
            head.parent = null;
        }
    }
}
