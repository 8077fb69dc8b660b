/*
 * A mutable linked-list cell whose two fields are plain Objects, so readers must cast them.
 */
package unnamed;

/**
 * A node of a chain of buffer allocations handed back to DefaultAllocator.release: value is the
 * node's Allocation (null once the node is past the written data) and next the following node.
 */
public final class AllocationNode {
    public Object value;
    public Object next;
}
