/*
 * Keeps page counts in a HashMap guarded by the instance lock. save is an alias of put, and a
 * repeated key overwrites the earlier count.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A thread-safe store of int values by string key (the paginated chapters' page counts, keyed
 * "paged-count:" plus the page cache key). put takes the value first and the key second, as the
 * layout code calls it; get gives null for a key never stored.
 */
public final class IntStore {
    private final Map<String, Integer> values = new HashMap<>();

    public synchronized void put(int value, String key) {
        values.put(key, value);
    }

    public void save(int value, String key) {
        put(value, key);
    }

    /**
     * Synchronised like put, so a reader never sees the map in the middle of an update.
     */
    public synchronized Integer get(String key) {
        return values.get(key);
    }
}
