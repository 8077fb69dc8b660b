/*
 * Holds the buffers a queue uses, plus a static helper that logs a warning when a load request
 * fails.
 */
package unnamed;

/**
 * Queues load requests through its buffers; a request the buffers reject is reported as failed
 * for the holder that asked, which stays unbound.
 */
public final class LoadQueue {
    public final ByteBufferHolder buffers;

    public LoadQueue(ByteBufferHolder buffers) {
        this.buffers = buffers;
    }

    public static void reportFailure(HolderItem holder, LoadRequest request, int index, PlayerErrorInfo error) {
        // Example: index 3, position 1000, result -1 and an unbound holder log "Load request 3 at
        // 1000 failed with result -1 before it was bound". A bound holder drops the suffix.
        android.util.Log.w("LoadQueue", "Load request " + index + " at " + request.playbackPositionUs
                + " failed with result " + error.resultCode + (holder.isBound() ? "" : " before it was bound"));
    }
}
