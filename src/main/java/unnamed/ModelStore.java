/*
 * A map from key to view model in which every access locks the store, so puts and reads from
 * several threads do not interleave.
 */
package unnamed;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Set;

/**
 * The view models kept for an activity across configuration changes (androidx's
 * ViewModelStore), by key; clear drops them all when the activity finishes for good.
 */
public final class ModelStore {
    private final LinkedHashMap<String, Object> models = new LinkedHashMap<>();

    public synchronized Object get(String key) {
        return models.get(key);
    }

    public synchronized void put(String key, Object model) {
        models.put(key, model);
    }

    public synchronized Set<String> keys() {
        // Returns a copy, so callers may iterate while others put or clear.
        return new HashSet<>(models.keySet());
    }

    public synchronized void clear() {
        models.clear();
    }
}
