/*
 * Ties a caller to a PooledConnection through an entry in the connection's allocation list;
 * release undoes this and records the idle time once the list is empty.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A call's claim on a pooled connection: attach records the connection and puts a reference to
 * this allocation (with where it was made, for the leak report) into the connection's list.
 */
public final class StreamAllocation {
    public final Object callSite;
    public PooledConnection connection;

    public StreamAllocation(Object callSite) {
        this.callSite = callSite;
    }

    public final void attach(PooledConnection connection) {
        // One connection per allocation: attaching again before release throws.
        if (this.connection != null) {
            throw new IllegalStateException("connection already attached");
        }
        this.connection = connection;
        ArrayList allocations = connection.allocations;
        allocations.add(new AllocationReference(this, this.callSite));
    }

    /** Gives the connection back: removes this allocation's reference from its list. */
    public final void release() {
        PooledConnection current = this.connection;
        if (current == null) {
            return;
        }
        // The list scan, the removal and the idle stamp run under the connection's lock as one
        // step.
        synchronized (current) {
            ArrayList allocations = current.allocations;
            for (int i = 0; i < allocations.size(); i++) {
                // Matched by identity of the reference's referent; only the first match is
                // removed.
                if (((AllocationReference) allocations.get(i)).get() == this) {
                    allocations.remove(i);
                    break;
                }
            }
            if (allocations.isEmpty()) {
                current.idleAtNanos = System.nanoTime();
            }
        }
        // Cleared last, so a second release returns at once.
        this.connection = null;
    }
}
