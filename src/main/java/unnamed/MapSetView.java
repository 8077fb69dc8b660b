/*
 * Each iterator first copies every trie entry into a list, so edits to the builder after iteration
 * starts are not seen by it. size and clear read or change the builder itself.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A live set view of a TrieMapBuilder, chosen by variant: 0 its entries, 1 its keys. Iteration
 * walks the contents as they were when it started; remove goes through the builder.
 */
public final class MapSetView extends AbstractSet {
    public final int variant;
    public final TrieMapBuilder builder;

    public MapSetView(int variant, TrieMapBuilder builder) {
        this.variant = variant;
        this.builder = builder;
    }

    @Override
    public Iterator iterator() {
        List<HashTrieNode.Entry> entries = new ArrayList<>();
        builder.root.collect(entries);
        Iterator<HashTrieNode.Entry> it = entries.iterator();
        return new Iterator() {
            private HashTrieNode.Entry last;

            @Override
            public boolean hasNext() {
                return it.hasNext();
            }

            @Override
            public Object next() {
                last = it.next();
                // Variant 0 hands out an immutable entry, so calling setValue on it throws instead
                // of writing back.
                return variant == 0 ? new AbstractMap.SimpleImmutableEntry(last.key, last.value) : last.key;
            }

            @Override
            public void remove() {
                // Clearing last after a removal makes a second remove without a next throw, as the
                // Iterator contract requires.
                if (last == null) {
                    throw new IllegalStateException();
                }
                builder.removeEntry(last.key);
                last = null;
            }
        };
    }

    @Override
    public int size() {
        return builder.size;
    }

    @Override
    public void clear() {
        builder.clear();
    }
}
