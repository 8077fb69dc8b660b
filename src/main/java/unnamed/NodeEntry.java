/*
 * Pairs an owner with a stale flag.
 */
package unnamed;

/** One keyed entry of a NodeOwner; marked entries are stale until a pass uses them again. */
public final class NodeEntry {
    public final NodeOwner owner;
    /**
     * Starts false, so a new entry counts as in use.
     */
    public boolean marked;

    public NodeEntry(NodeOwner owner) {
        this.owner = owner;
    }
}
