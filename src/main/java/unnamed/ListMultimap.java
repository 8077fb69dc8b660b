/*
 * Implements an immutable list multimap over a CacheNode that maps keys to ImmutableList values,
 * with a total size fixed at construction. Lookups, the key set and asMap all go through that map.
 * clear and remove throw UnsupportedOperationException, and createAsMap and createKeySet throw
 * AssertionError because asMap and keySet are served from the backing map.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ListMultimap extends AbstractMultimapBase implements Multimap, Serializable {
    public final transient CacheNode map;
    /**
     * size() returns this number as passed in; nothing in this class recounts the map.
     */
    public final transient int size;

    public ListMultimap(CacheNode map, int size) {
        super(0);
        this.map = map;
        this.size = size;
    }

    @Override
    public final Collection values() {
        return (ImmutableCollectionBase) super.values();
    }

    @Override
    public Map asMap() {
        return backingMap();
    }

    @Override
    public final boolean containsKey(Object key) {
        // A null key returns false without consulting the map.
        return key != null && super.containsKey(key);
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Map createAsMap() {
        throw new AssertionError("should never be called");
    }

    @Override
    public final Collection createEntries() {
        return new EntryCollection(this);
    }

    @Override
    public final Set createKeySet() {
        throw new AssertionError("unreachable");
    }

    @Override
    public final Iterator entryIterator() {
        return new NestedEntryIterator(this);
    }

    @Override
    public final Collection get(Object key) {
        // A missing key returns the shared empty ArrayImmutableList instead of null, so callers
        // can iterate the result without a null check.
        ImmutableList immutableList = (ImmutableList) map.get(key);
        if (immutableList == null) {
            IndexedListView indexedListView2 = ImmutableList.emptyView;
            immutableList = ArrayImmutableList.EMPTY;
        }
        return immutableList;
    }

    public ImmutableMapBase backingMap() {
        return this.map;
    }

    @Override
    public final Set keySet() {
        // The key set is built on first use and cached on the map node, so later calls return the
        // same object.
        CacheNode cacheNode = this.map;
        CacheChild cacheChild = cacheNode.cachedKeySet;
        if (cacheChild == null) {
            cacheChild = cacheNode.newKeySet();
            cacheNode.cachedKeySet = cacheChild;
        }
        return cacheChild;
    }

    @Override
    public final boolean remove(Object key, Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int size() {
        return this.size;
    }
}
