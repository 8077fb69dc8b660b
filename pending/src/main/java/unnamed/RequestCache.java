package unnamed;

/**
 * A deferred completed by hand (CompletableDeferred): the pending bring-into-view request of a
 * node, which callers await and the node completes. Built active; initParent ties it to a parent
 * job (or none).
 */
public final class RequestCache extends JobSupportBase {
    public RequestCache(boolean active) {
        super(active);
    }

    public void initParent(Job parent) {
        initParentJob(parent);
    }
}
