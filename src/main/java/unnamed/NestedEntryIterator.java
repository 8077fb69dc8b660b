/*
 * Flattens a ListMultimap into one immutable key-value pair per stored value. The outer iterator
 * walks the map's entries, and the inner one walks each entry's value collection. currentKey and
 * innerIterator hold the position between next() calls.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Objects;

public final class NestedEntryIterator extends ReadOnlyIterator {
    public final ReadOnlyIterator outerIterator;
    public Object currentKey;
    public ReadOnlyIterator innerIterator;

    public NestedEntryIterator(ListMultimap multimap) {
        CacheNode node = multimap.map;
        CacheChild child = node.child;
        // The child view is created on first use and cached on the node, so later iterators reuse
        // it.
        if (child == null) {
            child = node.createChild();
            node.child = child;
        }
        this.outerIterator = child.createIterator();
        this.currentKey = null;
        this.innerIterator = EmptyIterator2.INSTANCE;
    }

    @Override
    public final boolean hasNext() {
        return innerIterator.hasNext() || outerIterator.hasNext();
    }

    @Override
    public final Object next() {
        // Moves to the next map entry only once the current collection is used up; the starting
        // EmptyIterator2 makes the first call do this.
        if (!innerIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) outerIterator.next();
            currentKey = entry.getKey();
            innerIterator = ((ImmutableCollectionBase) entry.getValue()).createIterator();
        }
        Object key = Objects.requireNonNull(currentKey);
        Object value = innerIterator.next();
        return new AbstractMap.SimpleImmutableEntry(key, value);
    }
}
