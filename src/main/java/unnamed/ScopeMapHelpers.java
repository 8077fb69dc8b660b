/*
 * Removes entries from a ScopeMultiMap whose value is either a single scope or an ObjectSet.
 * removeScope takes out one scope and drops the key once nothing remains; removeAll drops the key
 * outright.
 */
package unnamed;

/** Removal helpers for ScopeMultiMap, whose value per key is one scope or an ObjectSet of them. */
public final class ScopeMapHelpers {
    private ScopeMapHelpers() {}

    /** Takes scope out of key's scopes; the key goes once no scope is left for it. */
    public static void removeScope(ScopeMultiMap map, Object key, Object scope) {
        Object value = map.get(key);
        if (value == null) {
            return;
        }
        // A set value shrinks by one, and the key is removed only once the set is empty, so a key
        // never keeps an empty set behind.
        if (value instanceof ObjectSet) {
            ObjectSet set = (ObjectSet) value;
            set.remove(scope);
            if (set.isEmpty()) {
                map.remove(key);
            }
        } else if (value == scope) {
            map.remove(key);
        }
    }

    /** Drops key with every scope recorded for it. */
    public static void removeAll(ScopeMultiMap map, Object key) {
        map.remove(key);
    }
}
