/*
 * Holds its referent weakly: once that is collected, get returns null, so the queue does not keep
 * a request's owner alive.
 */
package unnamed;

import java.lang.ref.WeakReference;

/** A weak reference to what a waiting request belongs to (the sync channel's queue holds these). */
public final class NodeReference extends WeakReference<Object> {
    public NodeReference(Object referent) {
        super(referent);
    }
}
