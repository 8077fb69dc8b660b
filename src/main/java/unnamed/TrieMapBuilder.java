/*
 * Every mutation goes through the root node's mutable operations, which receive this builder and
 * report back through replacedValue, size and modCount. Lookups, containsKey, get, getOrDefault
 * and remove(Object) accept only AbstractStateStore keys, and containsValue accepts only
 * StoredValue values; any other argument is reported as absent. put and remove(key, value) take
 * any key.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * A mutable builder over a hash trie; snapshot() turns the current contents into a TrieMap.
 */
public final class TrieMapBuilder extends AbstractMap implements Map, PersistentMapInterface {

    /**
     * Replaced by a new Lock2 at construction and each time snapshot builds a new TrieMap.
     */
    public Lock2 emptyTrieBuilder;
    /**
     * Cleared before put and removeEntry, and returned by them afterwards, so it carries the
     * previous value produced by the node operation.
     */
    public Object replacedValue;
    public HashTrieNode root;
    /**
     * The last snapshot, or the source map. snapshot reuses it as long as root is still its node.
     */
    public TrieMap entriesView;
    public int modCount;
    public int size;

    public TrieMapBuilder(TrieMap map) {
        this.emptyTrieBuilder = new Lock2(2);
        this.root = map.node;
        this.size = map.size;
        this.entriesView = map;
    }

    /**
     * Returns the cached map when root is unchanged, so two snapshots with no edits between them
     * give the same TrieMap. Otherwise it wraps the current root and size in a new map.
     */
    public final TrieMap snapshot() {
        TrieMap map = this.entriesView;
        if (this.root != map.node) {
            this.emptyTrieBuilder = new Lock2(2);
            map = new TrieMap(this.root, this.size);
        }
        this.entriesView = map;
        return map;
    }

    public final boolean containsEntryKey(Object key) {
        // A null key hashes to 0 here, just as in put and remove, so null is stored and found like
        // any key with hash 0.
        return this.root.containsKey(key != null ? key.hashCode() : 0, key, 0);
    }

    public final Object findValue(Object key) {
        return this.root.get(key != null ? key.hashCode() : 0, key, 0);
    }

    @Override
    public void clear() {
        this.root = HashTrieNode.EMPTY;
        // Clearing sets size to 0 and bumps modCount even when the map was already empty.
        updateSize(0);
    }

    @Override
    public boolean containsKey(Object key) {
        if (!(key instanceof AbstractStateStore)) {
            return false;
        }
        return containsEntryKey((AbstractStateStore) key);
    }

    @Override
    public boolean containsValue(Object value) {
        if (!(value instanceof StoredValue)) {
            return false;
        }
        return super.containsValue((StoredValue) value);
    }

    public final Object removeEntry(Object key) {
        this.replacedValue = null;
        int hashCode = key != null ? key.hashCode() : 0;
        HashTrieNode root = this.root;
        // A null result from the node is stored as EMPTY rather than null.
        HashTrieNode n = root.mutableRemove(hashCode, key, 0, this);
        if (n == null) {
            n = HashTrieNode.EMPTY;
        }
        this.root = n;
        return this.replacedValue;
    }

    /**
     * Within this class, modCount changes only here, so every size change through this method also
     * counts as a modification.
     */
    public final void updateSize(int i) {
        this.size = i;
        this.modCount++;
    }

    @Override
    public Set entrySet() {
        return new MapSetView(0, this);
    }

    @Override
    public Object get(Object key) {
        if (!(key instanceof AbstractStateStore)) {
            return null;
        }
        return findValue((AbstractStateStore) key);
    }

    @Override
    public Object getOrDefault(Object key, Object defaultValue) {
        if (!(key instanceof AbstractStateStore)) {
            return defaultValue;
        }
        return super.getOrDefault((AbstractStateStore) key, (StoredValue) defaultValue);
    }

    @Override
    public Set keySet() {
        return new MapSetView(1, this);
    }

    @Override
    public Object put(Object key, Object value) {
        int hashCode = key != null ? key.hashCode() : 0;
        this.replacedValue = null;
        this.root = this.root.mutablePut(hashCode, key, value, 0, this);
        return this.replacedValue;
    }

    @Override
    public void putAll(Map from) {
        TrieMapBuilder builder;
        TrieMap trieMap;
        boolean z = from instanceof TrieMap;
        TrieMap source = null;
        // A TrieMap source is merged as is, and a TrieMapBuilder source is snapshotted first, so
        // both merge trie to trie. Any other map falls back to AbstractMap.putAll, which puts one
        // entry at a time.
        if (z) {
            trieMap = (TrieMap) from;
        } else {
            trieMap = null;
        }
        if (trieMap != null) {
            source = trieMap;
        } else {
            if (from instanceof TrieMapBuilder) {
                builder = (TrieMapBuilder) from;
            } else {
                builder = null;
            }
            if (builder != null) {
                source = builder.snapshot();
            }
        }
        if (source == null) {
            super.putAll(from);
            return;
        }
        int i = this.size;
        HashTrieNode rootNode = this.root;
        HashTrieNode trieNode = source.node;
        // counter.count is subtracted as the number of keys already present. For example, 3
        // existing plus 4 incoming with 2 shared keys gives 5.
        DeltaCounter counter = new DeltaCounter();
        counter.count = 0;
        this.root = rootNode.mutablePutAll(trieNode, 0, counter, this);
        int n = (source.size + i) - counter.count;
        // size and modCount change only when the merge added at least one new key.
        if (i != n) {
            updateSize(n);
        }
    }

    @Override
    public boolean remove(Object key, Object value) {
        int hashCode = key != null ? key.hashCode() : 0;
        int i = this.size;
        HashTrieNode root = this.root;
        HashTrieNode o = root.mutableRemoveEntry(hashCode, key, value, 0, this);
        if (o == null) {
            o = HashTrieNode.EMPTY;
        }
        this.root = o;
        // Success is judged by size changing, which depends on the node operation updating size
        // through this builder.
        return i != this.size;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public Collection values() {
        return new MapValuesView(this);
    }

    @Override
    public Object remove(Object key) {
        if (!(key instanceof AbstractStateStore)) {
            return null;
        }
        return removeEntry((AbstractStateStore) key);
    }
}
