/*
 * Wraps the LinkedHashMap inherited as map. entries is that same object, so reads and writes
 * through either name see one set of entries.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Extra values keyed by their key objects, kept in insertion order (creation extras). A copy
 * starts with the entries of the map it is given.
 */
public class MapHolder extends ExtrasBase {
    public final LinkedHashMap entries = map;

    public MapHolder() {
    }

    public MapHolder(Map initial) {
        entries.putAll(initial);
    }

    public Object get(Object key) {
        return entries.get(key);
    }

    public void set(Object key, Object value) {
        entries.put(key, value);
    }
}
