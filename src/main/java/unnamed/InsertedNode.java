/*
 * Holds a node and the index it was inserted at, both fixed at construction.
 */
package unnamed;

/** The operand of a recorded bottom-up insert: the node inserted and the index it went to. */
public final class InsertedNode {
    public final Object node;
    public final int index;

    public InsertedNode(Object node, int index) {
        this.node = node;
        this.index = index;
    }
}
