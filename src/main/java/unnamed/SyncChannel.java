/*
 * Holds a sync store and a dispatch callback together with its own lock object, a pending flag and
 * a request queue that starts with 16 slots.
 */
package unnamed;

public final class SyncChannel {
    public final SyncStore store;
    public final Object lock;
    public boolean pending;
    public final Callback dispatcher;
    public final ArrayQueue queue = new ArrayQueue(new SyncRequest[16]);

    public SyncChannel(SyncStore syncStore, Callback callback) {
        this.store = syncStore;
        this.dispatcher = callback;
        this.lock = new Object();
    }
}
