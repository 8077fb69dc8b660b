/*
 * get and containsKey share find, which follows one 5-bit hash fragment per level from the given
 * shift until it reaches an entry, a collision node or an empty branch. put and remove copy the
 * nodes on the path and reuse the rest. They pass a one-element Entry array down so the caller
 * learns which entry was replaced or removed. The mutable* methods turn that into replacedValue
 * and size updates on the TrieMapBuilder passed in.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of the hash trie under TrieMap and TrieMapBuilder (a persistent hash map's trie): each
 * level takes 5 bits of a key's hash (shift says which); bitmap marks the fragments in use and
 * slots holds, in fragment order, either an Entry or a child node. Keys whose whole hashes collide
 * sit together in a collision node. Nodes are never changed: every put and remove returns a new
 * node (or this one when nothing changed); the mutable* forms report to the builder the value they
 * replaced (replacedValue) and the size change (updateSize).
 */
public final class HashTrieNode {
    /** One key with its hash and value. */
    public static final class Entry {
        public final int hash;
        public final Object key;
        public final Object value;

        Entry(int hash, Object key, Object value) {
            this.hash = hash;
            this.key = key;
            this.value = value;
        }
    }

    /**
     * With no bits and no slots, lookups miss and the first put inserts a new fragment.
     */
    public static final HashTrieNode EMPTY = new HashTrieNode(false, 0, new Object[0]);

    /**
     * Fragments are taken at shifts 0, 5, ..., 30; past 30 no hash bits are left to separate keys.
     */
    private static final int MAX_SHIFT = 30;

    private final boolean collision;
    private final int bitmap;
    private final Object[] slots;

    private HashTrieNode(boolean collision, int bitmap, Object[] slots) {
        this.collision = collision;
        this.bitmap = bitmap;
        this.slots = slots;
    }

    private static boolean same(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * Slot position is the number of set bitmap bits below bit; for example, bitmap 0b1011 and bit
     * 0b1000 give 2.
     */
    private int index(int bit) {
        return Integer.bitCount(bitmap & (bit - 1));
    }

    private Entry find(int hash, Object key, int shift) {
        if (collision) {
            // Collision slots are scanned by key alone; shift and hash play no part.
            for (Object slot : slots) {
                if (same(((Entry) slot).key, key)) {
                    return (Entry) slot;
                }
            }
            return null;
        }
        int bit = 1 << ((hash >>> shift) & 31);
        if ((bitmap & bit) == 0) {
            return null;
        }
        Object slot = slots[index(bit)];
        if (slot instanceof HashTrieNode) {
            return ((HashTrieNode) slot).find(hash, key, shift + 5);
        }
        Entry entry = (Entry) slot;
        // A differing hash rules the entry out before equals runs.
        return entry.hash == hash && same(entry.key, key) ? entry : null;
    }

    public boolean containsKey(int hash, Object key, int shift) {
        return find(hash, key, shift) != null;
    }

    /**
     * Gives null both for a missing key and for a key mapped to null; containsKey tells them
     * apart.
     */
    public Object get(int hash, Object key, int shift) {
        Entry entry = find(hash, key, shift);
        return entry == null ? null : entry.value;
    }

    /** Adds every entry under this node to out. */
    public void collect(List<Entry> out) {
        // Visits depth-first in slot order, so at each level entries come out ordered by fragment.
        for (Object slot : slots) {
            if (slot instanceof HashTrieNode) {
                ((HashTrieNode) slot).collect(out);
            } else {
                out.add((Entry) slot);
            }
        }
    }

    /**
     * The three copy helpers never touch their input, which older nodes still share; for example,
     * inserted([a, c], 1, b) gives [a, b, c].
     */
    private static Object[] replaced(Object[] slots, int index, Object slot) {
        Object[] copy = slots.clone();
        copy[index] = slot;
        return copy;
    }

    private static Object[] inserted(Object[] slots, int index, Object slot) {
        Object[] copy = new Object[slots.length + 1];
        System.arraycopy(slots, 0, copy, 0, index);
        copy[index] = slot;
        System.arraycopy(slots, index, copy, index + 1, slots.length - index);
        return copy;
    }

    private static Object[] removed(Object[] slots, int index) {
        Object[] copy = new Object[slots.length - 1];
        System.arraycopy(slots, 0, copy, 0, index);
        System.arraycopy(slots, index + 1, copy, index, slots.length - index - 1);
        return copy;
    }

    private static HashTrieNode merge(Entry a, Entry b, int shift) {
        // Equal hashes agree on every fragment, so they descend one single-branch level per 5 bits
        // until this test ends them in a collision node.
        if (shift > MAX_SHIFT) {
            return new HashTrieNode(true, 0, new Object[] {a, b});
        }
        int fa = (a.hash >>> shift) & 31;
        int fb = (b.hash >>> shift) & 31;
        if (fa == fb) {
            return new HashTrieNode(false, 1 << fa, new Object[] {merge(a, b, shift + 5)});
        }
        // The lower fragment goes first, matching the order index() assumes.
        Object[] slots = fa < fb ? new Object[] {a, b} : new Object[] {b, a};
        return new HashTrieNode(false, (1 << fa) | (1 << fb), slots);
    }

    /** This node with key set to value; old[0] receives the entry it replaced, if any. */
    private HashTrieNode put(int hash, Object key, Object value, int shift, Entry[] old) {
        // The entry is created up front, even when the key already holds the same value.
        Entry added = new Entry(hash, key, value);
        if (collision) {
            for (int i = 0; i < slots.length; i++) {
                Entry entry = (Entry) slots[i];
                if (same(entry.key, key)) {
                    // old[0] is set even when the value is unchanged, so mutablePut counts it as a
                    // replacement and leaves the size alone.
                    old[0] = entry;
                    // Value identity decides the no-change case, so an equal but distinct value
                    // still copies the node.
                    return entry.value == value ? this : new HashTrieNode(true, 0, replaced(slots, i, added));
                }
            }
            return new HashTrieNode(true, 0, inserted(slots, slots.length, added));
        }
        int bit = 1 << ((hash >>> shift) & 31);
        int index = index(bit);
        if ((bitmap & bit) == 0) {
            // For a free fragment, the entry is inserted at index so slots stay in bitmap order.
            return new HashTrieNode(false, bitmap | bit, inserted(slots, index, added));
        }
        Object slot = slots[index];
        if (slot instanceof HashTrieNode) {
            HashTrieNode child = (HashTrieNode) slot;
            HashTrieNode updated = child.put(hash, key, value, shift + 5, old);
            // Returning this when the child is unchanged lets every level above skip copying too.
            return updated == child ? this : new HashTrieNode(false, bitmap, replaced(slots, index, updated));
        }
        Entry entry = (Entry) slot;
        if (entry.hash == hash && same(entry.key, key)) {
            old[0] = entry;
            return entry.value == value ? this : new HashTrieNode(false, bitmap, replaced(slots, index, added));
        }
        // A different key holds the same fragment, so both entries are pushed one level down.
        return new HashTrieNode(false, bitmap, replaced(slots, index, merge(entry, added, shift + 5)));
    }

    /**
     * This node without key (only when it maps to value, if matchValue); null when nothing is left.
     * old[0] receives the removed entry.
     */
    private HashTrieNode remove(int hash, Object key, Object value, boolean matchValue, int shift, Entry[] old) {
        if (collision) {
            for (int i = 0; i < slots.length; i++) {
                Entry entry = (Entry) slots[i];
                if (same(entry.key, key)) {
                    // Here values compare by equals, unlike the identity check that put uses.
                    if (matchValue && !same(entry.value, value)) {
                        return this;
                    }
                    old[0] = entry;
                    return slots.length == 1 ? null : new HashTrieNode(true, 0, removed(slots, i));
                }
            }
            return this;
        }
        int bit = 1 << ((hash >>> shift) & 31);
        if ((bitmap & bit) == 0) {
            return this;
        }
        int index = index(bit);
        Object slot = slots[index];
        if (slot instanceof HashTrieNode) {
            HashTrieNode child = (HashTrieNode) slot;
            HashTrieNode updated = child.remove(hash, key, value, matchValue, shift + 5, old);
            if (updated == child) {
                return this;
            }
            // A shrunk child replaces the old one; a null child falls through to drop its slot.
            if (updated != null) {
                return new HashTrieNode(false, bitmap, replaced(slots, index, updated));
            }
        } else {
            Entry entry = (Entry) slot;
            if (entry.hash != hash || !same(entry.key, key) || (matchValue && !same(entry.value, value))) {
                return this;
            }
            old[0] = entry;
        }
        // Dropping the only slot gives null, so the parent drops this branch in turn; clearing the
        // bit keeps bitmap in step with slots.
        return slots.length == 1 ? null : new HashTrieNode(false, bitmap & ~bit, removed(slots, index));
    }

    public HashTrieNode mutablePut(int hash, Object key, Object value, int shift, TrieMapBuilder builder) {
        Entry[] old = new Entry[1];
        HashTrieNode result = put(hash, key, value, shift, old);
        // A replaced entry keeps the size and records the old value; a new key adds 1 to the size.
        if (old[0] != null) {
            builder.replacedValue = old[0].value;
        } else {
            builder.updateSize(builder.size + 1);
        }
        return result;
    }

    public HashTrieNode mutableRemove(int hash, Object key, int shift, TrieMapBuilder builder) {
        Entry[] old = new Entry[1];
        HashTrieNode result = remove(hash, key, null, false, shift, old);
        // The size drops and replacedValue is set only when an entry was actually removed.
        if (old[0] != null) {
            builder.replacedValue = old[0].value;
            builder.updateSize(builder.size - 1);
        }
        return result;
    }

    public HashTrieNode mutableRemoveEntry(int hash, Object key, Object value, int shift, TrieMapBuilder builder) {
        Entry[] old = new Entry[1];
        // Works like mutableRemove, but a key mapped to a non-equal value stays.
        HashTrieNode result = remove(hash, key, value, true, shift, old);
        if (old[0] != null) {
            builder.replacedValue = old[0].value;
            builder.updateSize(builder.size - 1);
        }
        return result;
    }

    /**
     * This node with every entry of other put in (other's values win); counter.count grows by the
     * number of keys both held. The builder's size is left to the caller.
     */
    public HashTrieNode mutablePutAll(HashTrieNode other, int shift, DeltaCounter counter, TrieMapBuilder builder) {
        List<Entry> entries = new ArrayList<>();
        // Example: if this holds a and b and other holds b and c, the result holds a, b and c and
        // counter.count grows by 1, so the new size is 2 + 2 - 1 = 3.
        other.collect(entries);
        HashTrieNode result = this;
        Entry[] old = new Entry[1];
        for (Entry entry : entries) {
            // old[0] is reset for each entry; otherwise a single replacement would be counted
            // again for every later new key.
            old[0] = null;
            result = result.put(entry.hash, entry.key, entry.value, shift, old);
            if (old[0] != null) {
                counter.count++;
            }
        }
        return result;
    }
}
