/*
 * Interface whose calls move a current-node cursor: down enters a node, up returns to its parent,
 * and the index-based insert, move and remove calls act on the current node's children.
 */
package unnamed;

/**
 * What the composer's recorded node changes are applied through: walk the node tree (down, up),
 * insert, move and remove children of the current node, run node updates. ChangeRecorder
 * implements it to record the calls for a later replay on an ApplierTarget.
 */
public interface NodeApplier {
    Object getRoot();

    void down(Object node);

    void up();

    void insertTopDown(int index, Object node);

    void insertBottomUp(int index, Object node);

    void remove(int index, int count);

    void move(int from, int to, int count);

    void reuse();

    void apply(NodeUpdater block, Object value);
}
