/*
 * Declares the two calls a pointer dispatcher makes: record, per pointer, with its hit nodes and a
 * down flag; then isDone, with a change batch and an in-bounds flag.
 */
package unnamed;

/**
 * The pointer-input role of CloudSyncThrottle's source (Compose's HitPathTracker): records the hit
 * path of a pointer, and dispatches the event's changes along the recorded paths, telling whether
 * any node received them.
 */
public interface SyncRecorder {
    void record(long pointerId, SyncBuffer hits, boolean isDown);

    boolean isDone(SyncResult changes, boolean isInBounds);
}
