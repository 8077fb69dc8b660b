/*
 * Modifier element carrying an AlignmentSpec key and an enabled flag into an AlignedChildNode.
 * create builds a fresh node with both values, and update writes the same two values into an
 * existing node in place. equals and hashCode give value equality over both fields.
 */
package unnamed;

final class NodeElement3 extends ModifierElement {
    public final AlignmentSpec key;
    public final boolean enabled;

    public NodeElement3(AlignmentSpec key, boolean enabled) {
        this.key = key;
        this.enabled = enabled;
    }

    @Override
    public final ModifierNode create() {
        AlignedChildNode modifierNode = new AlignedChildNode();
        modifierNode.owner = this.key;
        modifierNode.attached = this.enabled;
        return modifierNode;
    }

    @Override
    public final void update(ModifierNode node) {
        // The cast assumes the node was made by this element type's create; any other node type
        // throws ClassCastException.
        AlignedChildNode modifierNode = (AlignedChildNode) node;
        modifierNode.owner = this.key;
        modifierNode.attached = this.enabled;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        NodeElement3 alignmentLine = o instanceof NodeElement3 ? (NodeElement3) o : null;
        if (alignmentLine == null) return false;
        if (!this.key.equals(alignmentLine.key)) return false;
        return this.enabled == alignmentLine.enabled;
    }

    @Override
    public final int hashCode() {
        // The hash is key.hashCode() * 31 plus the Boolean hash of enabled, matching the two
        // fields equals compares.
        int h = this.key.hashCode() * 31;
        return Boolean.hashCode(this.enabled) + h;
    }
}
