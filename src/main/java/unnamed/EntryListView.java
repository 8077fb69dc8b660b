/*
 * Builds every entry eagerly in the constructor and hands the array to MapEntrySet; map is kept so
 * that map() can return it.
 */
package unnamed;

import java.util.AbstractMap;

/**
 * The entry set of a regular immutable map (Guava's RegularImmutableMap.EntrySet): one entry per
 * key and value pair of the alternating array (key at 2i + keyOffset, value at 2i + 1 - keyOffset),
 * for the first size pairs, in their order.
 */
public final class EntryListView extends MapEntrySet {
    public final ImmutableMapBase map;

    public EntryListView(ImmutableMapBase map, Object[] alternating, int keyOffset, int size) {
        super(entries(alternating, keyOffset, size));
        this.map = map;
    }

    private static Object[] entries(Object[] alternating, int keyOffset, int size) {
        Object[] entries = new Object[size];
        for (int i = 0; i < size; i++) {
            // keyOffset ^ 1 picks the other slot of the pair: with keyOffset 0, pair 1 reads key
            // [2] and value [3]; with 1, it reads key [3] and value [2].
            entries[i] = new AbstractMap.SimpleImmutableEntry(alternating[2 * i + keyOffset], alternating[2 * i + (keyOffset ^ 1)]);
        }
        return entries;
    }

    @Override
    public ImmutableMapBase map() {
        return map;
    }
}
