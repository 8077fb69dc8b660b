/*
 * Keeps a singly linked chain of nodes behind a fixed head, whose aggregateMask holds the OR of
 * every member's kindMask. add extends the chain one node at a time, and relink replaces the whole
 * chain.
 */
package unnamed;

/**
 * The chain of modifier nodes of a layout node (Gravity.nodes): head is the chain's sentinel,
 * whose aggregate mask says which capabilities some node of the chain has, so a walk for a
 * capability can be skipped at once; firstNode is where a walk starts, following each node's
 * next link. add appends a node to the chain.
 */
public final class ViewStateStore {
    public final HeadNode head = new HeadNode();
    public KeyHostView firstNode = head;
    public KeyHostView lastNode = head;

    public void add(KeyHostView node) {
        lastNode.next = node;
        lastNode = node;
        // The aggregate only gains bits here: a node with mask 0b10 added after one with 0b01
        // leaves 0b11, and only relink can drop bits.
        head.aggregateMask |= node.kindMask;
    }

    /** Makes the chain nodes (already linked by next, in modifier order) follow the head anew. */
    public void relink(java.util.List<KeyHostView> nodes) {
        int aggregate = 0;
        for (KeyHostView node : nodes) {
            aggregate |= node.kindMask;
        }
        head.next = nodes.isEmpty() ? null : nodes.get(0);
        head.aggregateMask = aggregate;
        lastNode = nodes.isEmpty() ? head : nodes.get(nodes.size() - 1);
    }
}
