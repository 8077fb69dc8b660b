/*
 * A single-method listener that receives the SuspendCacheEntry that has become available.
 */
package unnamed;

/** Told when a suspended cache entry becomes available (ActionDispatcher is one). */
public interface CacheCallback {
    void onCacheEntry(SuspendCacheEntry entry);
}
