/*
 * Guards both collections with one lock, while cleared is read without it. A keyed add replaces
 * the earlier entry for that key and then closes it. An unkeyed closeable added twice is kept
 * once, since the set ignores duplicates.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The closeables a view model owns, keyed or not; they are closed when the model is cleared.
 * Once cleared, anything added is closed at once instead of kept.
 */
public final class CloseableRegistry {
    public final Object lock = new Object();
    public final Map<String, AutoCloseable> keyedCloseables = new LinkedHashMap<>();
    public final Set<AutoCloseable> closeables = new LinkedHashSet<>();
    public volatile boolean cleared;

    public static void closeQuietly(AutoCloseable closeable) {
        CloseUtils.closeQuietly(closeable);
    }

    public void addCloseable(String key, AutoCloseable closeable) {
        if (cleared) {
            closeQuietly(closeable);
            return;
        }
        AutoCloseable previous;
        synchronized (lock) {
            // put returns the entry this key held before, or null when the key is new.
            previous = keyedCloseables.put(key, closeable);
        }
        // Closed after leaving the lock, so a slow close never holds up other threads; a null
        // previous entry is ignored.
        closeQuietly(previous);
    }

    public void addCloseable(AutoCloseable closeable) {
        if (cleared) {
            closeQuietly(closeable);
            return;
        }
        synchronized (lock) {
            closeables.add(closeable);
        }
    }

    public AutoCloseable getCloseable(String key) {
        synchronized (lock) {
            // Null when nothing is stored under the key.
            return keyedCloseables.get(key);
        }
    }
}
