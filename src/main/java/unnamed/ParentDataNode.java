/*
 * Returns the parent data to pass on, given the density and the incoming value.
 */
package unnamed;

/** A modifier node that adds to the parent data its layout child hands its parent (ParentDataModifierNode). */
public interface ParentDataNode {
    Object modifyParentData(DensityInfo density, Object parentData);
}
