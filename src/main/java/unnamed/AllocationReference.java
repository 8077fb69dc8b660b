/*
 * A weak reference that carries a call-site object, so the caller's location stays available after
 * the referent has been cleared.
 */
package unnamed;

import java.lang.ref.WeakReference;

/**
 * A pooled connection's weak reference to a stream allocation using it; callSite is where the
 * call was made, reported when the allocation is collected without being released.
 */
public final class AllocationReference extends WeakReference<StreamAllocation> {
    public final Object callSite;

    public AllocationReference(StreamAllocation referent, Object callSite) {
        super(referent);
        this.callSite = callSite;
    }
}
