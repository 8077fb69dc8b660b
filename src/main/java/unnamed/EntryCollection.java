/*
 * A read-only view of every key-value pair of a ListMultimap: size and iteration come from the
 * multimap, and membership checks the value list under the entry's key.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;

/**
 * The entries of a ListMultimap (Guava's ImmutableMultimap.EntryCollection): one read-only entry
 * per key-value pair, in key order, iterated by the multimap's entry iterator.
 */
public final class EntryCollection extends ImmutableCollectionBase {
    public final ListMultimap multimap;

    public EntryCollection(ListMultimap multimap) {
        this.multimap = multimap;
    }

    @Override
    public ReadOnlyIterator createIterator() {
        return (ReadOnlyIterator) this.multimap.entryIterator();
    }

    @Override
    public boolean isPartialView() {
        // true marks this collection as a view over the multimap rather than its own storage.
        return true;
    }

    @Override
    public int size() {
        return this.multimap.size();
    }

    @Override
    public boolean contains(Object object) {
        // Anything that is not a Map.Entry, or whose key has no values, is not contained.
        if (!(object instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) object;
        Collection values = (Collection) this.multimap.map.get(entry.getKey());
        return values != null && values.contains(entry.getValue());
    }
}
