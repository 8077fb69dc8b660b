/*
 * Wraps an arbitrary payload, fixed at construction, as one queue entry.
 */
package unnamed;

/** Element type of the request queue in SyncChannel: one queued sync request. */
public final class SyncRequest {
    public final Object payload;

    public SyncRequest(Object payload) {
        this.payload = payload;
    }
}
