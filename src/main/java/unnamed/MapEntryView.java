/*
 * Live map entry for one key of an IndexedHashMap, caching the slot index where that key sat when
 * the entry was made. Reads and writes go to the map's delegate map when it has one. Otherwise the
 * cached index is checked first, because the map may have changed since the entry was made.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

public final class MapEntryView extends AbstractMapEntry {
    public final IndexedHashMap map;
    public final Object key;
    public int index;

    public MapEntryView(IndexedHashMap map, int index) {
        this.map = map;
        Object notFound = IndexedHashMap.NOT_FOUND;
        this.key = map.keyArray()[index];
        this.index = index;
    }

    // Re-locates the key when the cached index no longer points at it.
    public final void updateIndex() {
        int index = this.index;
        IndexedHashMap map = this.map;
        // The -1 and size checks come first, so the key array is never read out of range. A stale
        // slot triggers a fresh lookup, whose -1 result the callers treat as a missing key.
        if (index == -1 || index >= map.size() || !Objects.equals(this.key, map.keyArray()[this.index])) {
            Object notFound = IndexedHashMap.NOT_FOUND;
            this.index = map.indexOf(this.key);
        }
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        IndexedHashMap map = this.map;
        Map delegate = map.delegateOrNull();
        if (delegate != null) {
            return delegate.get(this.key);
        }
        updateIndex();
        int index = this.index;
        if (index == -1) {
            return null;
        }
        return map.valueArray()[index];
    }

    @Override
    public final Object setValue(Object value) {
        IndexedHashMap map = this.map;
        Map delegate = map.delegateOrNull();
        if (delegate != null) {
            return delegate.put(this.key, value);
        }
        updateIndex();
        int index = this.index;
        // If the key is gone, setting a value puts it back and returns null as the previous value.
        if (index == -1) {
            map.put(this.key, value);
            return null;
        }
        Object previous = map.valueArray()[index];
        map.valueArray()[this.index] = value;
        return previous;
    }
}
