/*
 * Bundles a result-callback source with a revision counter that starts at zero and a pending queue
 * of its own.
 */
package unnamed;

public final class BufferState2 {
    public static final ObjectPool DEFAULT_POOL = new ObjectPool(11);
    public final ResultCallback source;
    public int revision = 0;

    public BufferState2(ResultCallback source) {
        this.source = source;
    }

    public final PendingQueue queue = new PendingQueue();
}
