/*
 * Abstract base holding mutable tracking state that subclasses drive through commit,
 * scheduleCommit and removeSet. A new node starts tracking and not detached. It has no pending
 * value, callback, client map or releaser until other code sets them.
 */
package unnamed;

/**
 * A modifier node that tracks what it observes: whether it is still tracking and attached, the
 * pending value and block it will commit, the callback of the scope it reports to, and the sets
 * of clients it holds per key (with the releaser that lets a key go). The node kinds say how a
 * commit happens.
 */
public abstract class TrackedNode implements VisitedNode {
    public boolean tracking = true;
    public boolean detached;
    public Object pending;
    public Object pendingBlock;
    public ValueCallback3 callback;
    public ClientMap map;
    public Releaser releaser;

    /** Applies the pending value now. */
    public abstract void commit();

    /** Applies the pending value once the holder's frame comes (within the given time window). */
    public abstract void scheduleCommit(Object holder, long deadline, long delay);

    /** Drops one client set from the node. */
    public abstract void removeSet(ObjectSet set);
}
