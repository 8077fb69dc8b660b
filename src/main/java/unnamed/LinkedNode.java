package unnamed;

/**
 * A node of a cache's entry table: its key, hash depth and value reference (layout), the next node
 * of its bucket (child) and its neighbours in the cache's access order (sibling after it, root
 * before it). NoOpNode is the node that ends a chain. (LinkedNodeImpl is the two-link chain entry
 * that R8 also called LinkedNode.)
 */
public interface LinkedNode {
    LinkedNode getChild();

    int getDepth();

    ValueReference getLayout();

    Object getKey();

    LinkedNode getSibling();

    void setSibling(LinkedNode node);

    void setParent(LinkedNode node);

    LinkedNode getRoot();

    void attach(ValueReference valueReference);
}
