/*
 * Reads hash the key and descend from the root node; size is stored, not counted, so it must match
 * the entries in node. put throws UnsupportedOperationException and the iterator cannot remove, so
 * changes go through builder instead.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * An immutable map held in a hash trie (node, with size entries); TrieMapBuilder edits a copy and
 * makes a new one. Rule 2: TrieMapBuilder was written against ProviderValues in this hash-trie form,
 * but ProviderValues is the plain-copy composition-local map the start build uses, so this class
 * holds the trie form.
 */
public final class TrieMap extends AbstractMap {
    /**
     * One shared empty instance, pairing the empty node with size 0.
     */
    public static final TrieMap EMPTY = new TrieMap(HashTrieNode.EMPTY, 0);

    public final HashTrieNode node;
    public final int size;

    public TrieMap(HashTrieNode node, int size) {
        this.node = node;
        this.size = size;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public boolean containsKey(Object key) {
        // A null key hashes to 0; the lookup starts at the root with 0 as its last argument.
        return node.containsKey(key != null ? key.hashCode() : 0, key, 0);
    }

    @Override
    public Object get(Object key) {
        // The same lookup as containsKey, so a missing key and a key mapped to null both give null
        // here.
        return node.get(key != null ? key.hashCode() : 0, key, 0);
    }

    /** A builder starting from this map's contents. */
    public TrieMapBuilder builder() {
        return new TrieMapBuilder(this);
    }

    @Override
    public Set entrySet() {
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                // Every iterator call first copies all entries into a list, so starting an
                // iteration costs one full walk of the trie.
                List<HashTrieNode.Entry> entries = new ArrayList<>();
                node.collect(entries);
                Iterator<HashTrieNode.Entry> it = entries.iterator();
                return new Iterator() {
                    @Override
                    public boolean hasNext() {
                        return it.hasNext();
                    }

                    @Override
                    public Object next() {
                        HashTrieNode.Entry entry = it.next();
                        // Entries are immutable copies and the iterator has no remove, so both
                        // setValue and remove throw.
                        return new SimpleImmutableEntry(entry.key, entry.value);
                    }
                };
            }

            @Override
            public int size() {
                return size;
            }
        };
    }
}
