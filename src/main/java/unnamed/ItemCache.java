/*
 * Serves two separate uses in one type. One is a shelf cache identified by a weakly held source
 * list and a key; the other is an index-keyed map of measured placeables.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

/**
 * A cache of list items. The shelf keeps the item models built from one source list (held weakly,
 * matched by identity) for a locale/zone key; the lazy layout keeps the placeables measured for
 * each item index (get/put) until it drops the cache.
 */
public final class ItemCache {
    public final WeakReference<List> sourceRef;
    public final String key;
    public final List items;
    private final HashMap<Integer, Object> byIndex = new HashMap<>();

    public ItemCache(WeakReference<List> sourceRef, String key, List items) {
        this.sourceRef = sourceRef;
        this.key = key;
        this.items = items;
    }

    /**
     * For the index map only: no source list and no items.
     */
    public ItemCache() {
        this(new WeakReference<>(null), "", null);
    }

    /**
     * Returns null for an index never put or after clear; put replaces any earlier value at the
     * same index.
     */
    public Object get(int index) {
        return byIndex.get(index);
    }

    public void put(int index, Object value) {
        byIndex.put(index, value);
    }

    public void clear() {
        byIndex.clear();
    }
}
