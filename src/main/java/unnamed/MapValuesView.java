/*
 * Builds its iterator on an entry view of the same builder and takes each value from the entries
 * it yields, so it shares that view's snapshot behaviour.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

/** A live view of a TrieMapBuilder's values; remove goes through the builder. */
public final class MapValuesView extends AbstractCollection {
    public final TrieMapBuilder builder;

    public MapValuesView(TrieMapBuilder builder) {
        this.builder = builder;
    }

    @Override
    public Iterator iterator() {
        Iterator entries = new MapSetView(0, builder).iterator();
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
                // Removal passes to the entry iterator, which removes the key through the builder.
                entries.remove();
            }
        };
    }

    @Override
    public int size() {
        return builder.size;
    }
}
