/*
 * Iterates a PersistentMap by copying all of its entries into one flat key-value buffer held by
 * the first NodeIterator and then stepping that iterator. remove deletes by the last returned key
 * directly on the map.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Iterates a PersistentMap's entries through its node iterators and supports removal: the
 * entries are taken into the first node iterator when iteration starts, and remove deletes the
 * last returned key from the map.
 */
public final class PersistentMapIterator implements Iterator {
    public final PersistentMap map;
    public final NodeIterator[] path;
    public boolean hasMore;
    public Object lastKey;
    public boolean canRemove;

    public PersistentMapIterator(PersistentMap map, NodeIterator[] path) {
        this.map = map;
        this.path = path;
        // Keys go in even slots and values in odd slots, so the buffer needs twice the map's size.
        // Example: 3 entries fill 6 slots, and reset gets i = 6.
        Object[] buffer = new Object[map.size() * 2];
        int i = 0;
        for (Object o : map.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            buffer[i++] = entry.getKey();
            buffer[i++] = entry.getValue();
        }
        path[0].reset(buffer, i);
        // An empty map leaves hasMore false, so the first next throws NoSuchElementException.
        this.hasMore = path[0].hasNextEntry();
    }

    @Override
    public final boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public final Object next() {
        if (!this.hasMore) {
            throw new NoSuchElementException();
        }
        NodeIterator node = this.path[0];
        // The key is read before next advances the node iterator, so lastKey belongs to the entry
        // about to be returned.
        this.lastKey = node.currentKey();
        Object entry = node.next();
        this.hasMore = node.hasNextEntry();
        this.canRemove = true;
        return entry;
    }

    @Override
    public final void remove() {
        // canRemove allows one remove per next; a second remove without a next between them throws
        // IllegalStateException.
        if (!this.canRemove) {
            throw new IllegalStateException();
        }
        this.map.remove(this.lastKey);
        this.canRemove = false;
    }
}
