/*
 * Presents a multimap's values as a collection backed by the multimap. Iteration walks its entries
 * and yields each value, while size, clear and removal act on the multimap directly.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

/**
 * The values of a multimap as one live collection, one element per key-value pair (Guava's
 * AbstractMultimap.Values; variant 0, TransformedMultimap.createValues): it reads the multimap's
 * entries and clears the multimap itself.
 */
public final class ValuesCollection extends AbstractCollection {
    public final int variant;
    public final Multimap multimap;

    public ValuesCollection(int variant, Multimap multimap) {
        this.variant = variant;
        this.multimap = multimap;
    }

    @Override
    public Iterator iterator() {
        // Each call gets a fresh entries iterator, so every iteration starts at the first pair,
        // and a value stored under two keys appears twice.
        Iterator entries = multimap.entries().iterator();
        return new Iterator() {
            @Override
            public boolean hasNext() {
                return entries.hasNext();
            }

            @Override
            public Object next() {
                return ((Map.Entry) entries.next()).getValue();
            }

            @Override
            public void remove() {
                // Removes the pair just returned from the multimap itself, under the entries
                // iterator's rules about calling next first.
                entries.remove();
            }
        };
    }

    @Override
    public int size() {
        return multimap.size();
    }

    @Override
    public void clear() {
        multimap.clear();
    }
}
