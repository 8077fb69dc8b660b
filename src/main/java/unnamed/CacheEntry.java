/*
 * Holds one cache entry. release sets a volatile flag that isValid reads along with the held
 * object, so a release on one thread is seen by isValid on another.
 */
package unnamed;

/**
 * An entry of an in-memory cache: its key, the cached value (value.handle is the object held),
 * a display name, and whether it is still valid (not released). Cache eviction, the validity
 * check and the player's cache list read it.
 */
public class CacheEntry {
    /** The cached object. */
    public static final class Value {
        public final Object handle;

        public Value(Object handle) {
            this.handle = handle;
        }
    }

    public final Object key;
    public final Value value;
    public final String name;
    private volatile boolean released;

    public CacheEntry(Object key, Object handle, String name) {
        this.key = key;
        this.value = new Value(handle);
        this.name = name;
    }

    /**
     * False after release, and also for an entry made with a null handle.
     */
    public boolean isValid() {
        return !released && value.handle != null;
    }

    public void release() {
        released = true;
    }
}
