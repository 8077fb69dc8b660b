/*
 * Immutable map from composition local to value, backed by a private HashMap no caller can reach.
 * Reads delegate to that map, and entrySet is an unmodifiable view of it. plus copies the whole
 * map into a new instance with the given values laid over it, leaving the original untouched.
 * EMPTY is the shared starting map.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

/**
 * The composition-local map: an immutable map from local to provided value; plus() gives a new
 * map with more values. LocalMap, LocalsMap, CompositionLocalMap, CompositionLocalScope and
 * CompositionLocals are names for it (it implements them). Composer keeps one per providers group
 * and returns it from currentLocals(). A composition holds a handful of locals, so each map is a
 * plain copy. (TrieMapBuilder, outside the start build, is written against a hash-trie form of
 * this map: node and size; that part adds it when it brings the trie in.)
 */
public final class ProviderValues extends AbstractMap implements LocalMap, LocalsMap, CompositionLocalMap, PersistentCompositionLocalMap,
        CompositionLocalScope, CompositionLocals, CompositionLocalMapHandle, LocalValueMap {
    /**
     * Nothing changes a map's contents after construction, so one instance serves every starting
     * point.
     */
    public static final ProviderValues EMPTY = new ProviderValues(new HashMap<>());
    private final HashMap<Object, Object> values;

    private ProviderValues(HashMap<Object, Object> values) {
        this.values = values;
    }

    @Override
    public Object get(Object local) {
        return values.get(local);
    }

    @Override
    public boolean containsKey(Object local) {
        return values.containsKey(local);
    }

    @Override
    public int size() {
        return values.size();
    }

    @Override
    public Set entrySet() {
        // The unmodifiable view makes entry setValue, remove and clear throw
        // UnsupportedOperationException, since AbstractMap's mutators work through entrySet.
        return Collections.unmodifiableMap(values).entrySet();
    }

    /** This map with each provided value set. */
    public ProviderValues plus(LocalValue[] provided) {
        if (provided.length == 0) {
            // With nothing provided, this same instance is returned and nothing is copied.
            return this;
        }
        HashMap<Object, Object> next = new HashMap<>(values);
        for (LocalValue value : provided) {
            // Later entries win: [L=1, L=2] leaves L mapped to 2. Keys already present are
            // overwritten only in the copy.
            next.put(value.local, value.value);
        }
        return new ProviderValues(next);
    }
}
