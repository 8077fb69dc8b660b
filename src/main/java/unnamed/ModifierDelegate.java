/*
 * A single-method contract: each node receives the parent data built by the nodes after it and
 * returns the value passed further, possibly replaced.
 */
package unnamed;

/**
 * A modifier node that gives its layout node's parent data (Compose's ParentDataModifierNode):
 * modifyParentData takes the density and the parent data that the nodes after it gave (null when
 * none) and returns what the parent's measure policy reads. The box's aligned-child node
 * (AlignedChildNode) and LayoutModifierNode give themselves.
 */
public interface ModifierDelegate {
    Object modifyParentData(DataSource density, Object parentData);
}
