package unnamed;

import java.util.AbstractMap;
import java.util.Set;

/**
 * The composition-local map: an immutable hash trie (node, size) from local to provided value.
 * LocalMap, LocalsMap, CompositionLocalMap, CompositionLocalScope and CompositionLocals are names for it (it
 * implements them); TrieMapBuilder is its builder. Composer keeps one per providers group and
 * returns it from currentLocals().
 */
public final class ProviderValues extends AbstractMap implements LocalMap, LocalsMap, CompositionLocalMap,
        CompositionLocalScope, CompositionLocals {
    public static final ProviderValues EMPTY = new ProviderValues(HashTrieNode.EMPTY, 0);
    public final HashTrieNode node;
    public final int size;

    public ProviderValues(HashTrieNode node, int size) {
        this.node = node;
        this.size = size;
    }

    @Override
    public Object get(Object local) {
        return node.get(local != null ? local.hashCode() : 0, local, 0);
    }

    @Override
    public boolean containsKey(Object local) {
        return node.containsKey(local != null ? local.hashCode() : 0, local, 0);
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Set entrySet() {
        return new TrieMapBuilder(this).entrySet();
    }

    /** This map with each provided value set. */
    public ProviderValues plus(LocalValue[] values) {
        TrieMapBuilder builder = new TrieMapBuilder(this);
        for (LocalValue value : values) {
            builder.put(value.local, value.value);
        }
        return builder.snapshot();
    }
}
