/*
 * Keeps entries in insertion order; contains boxes its key to Long, so Integer keys never match.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * The reader's current sub-selections: selectable id to the part of the selection inside it.
 * A new store is empty (no selection).
 */
public final class ReaderStore extends LinkedHashMap implements RangeStore {
    public boolean contains(long key) {
        return containsKey(key);
    }
}
