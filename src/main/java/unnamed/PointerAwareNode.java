/*
 * Defines one read of a composition local's value as seen at this node; keeping the result is left
 * to the caller.
 */
package unnamed;

/**
 * A pointer-input node that reads a composition local where it sits in the layout tree (as
 * LayoutAwareNode and DrawAwareNode do for theirs): readValue gives the local's current value at
 * the node, which the caller keeps in its holder.
 */
public interface PointerAwareNode {
    Object readValue();
}
