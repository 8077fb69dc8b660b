/*
 * A thin wrapper over a LinkedHashMap; putting an existing key replaces its entry but keeps its
 * original position.
 */
package unnamed;

import java.util.LinkedHashMap;

/** The key index of a bounded cache: each cached key to its entry, in insertion order. */
public final class EntryIndex {
    public final LinkedHashMap<Object, Object> map = new LinkedHashMap<>();

    public Object get(Object key) {
        return map.get(key);
    }

    public void put(Object key, Object entry) {
        map.put(key, entry);
    }
}
