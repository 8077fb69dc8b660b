/*
 * Reads a flat buffer two slots at a time, key then value, and wraps each pair as an immutable
 * entry.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.NoSuchElementException;

/**
 * Node iterator that yields map entries; parent is the iterator that owns the walk.
 */
public final class EntryNodeIterator extends NodeIterator {
    public final DelegatingIterator parent;

    public EntryNodeIterator(DelegatingIterator parent) {
        this.parent = parent;
    }

    @Override
    public final Object next() {
        if (!hasNextEntry()) {
            throw new NoSuchElementException();
        }
        Object key = this.buffer[this.index];
        Object value = this.buffer[this.index + 1];
        // Advancing by two keeps index on the next key; hasNextEntry is checked first, so an
        // exhausted walk throws.
        this.index += 2;
        return new AbstractMap.SimpleImmutableEntry(key, value);
    }
}
