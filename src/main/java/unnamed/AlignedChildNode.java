/*
 * A modifier node whose fields are set from outside and which hands itself back as parent data.
 */
package unnamed;

/**
 * The node of NodeElement3: it aligns its child by owner (an AlignmentSpec) when attached, and
 * gives itself as the child's parent data so the parent's policy reads that alignment.
 */
public final class AlignedChildNode extends ModifierNode implements ModifierDelegate {
    public AlignmentSpec owner;
    public boolean attached;

    @Override
    public final Object modifyParentData(DataSource key, Object value) {
        // Ignores key and discards the incoming value, so the parent sees this node in place of
        // it.
        return this;
    }
}
