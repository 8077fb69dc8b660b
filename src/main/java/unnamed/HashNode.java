/*
 * Callers pass the key's full hash and start at shift 0. Each method reads one 5-bit fragment,
 * finds the branch through the bitmap, and recurses into child nodes with shift + 5 until it
 * reaches an entry or a collision node. slots holds only occupied branches, and a branch's slot
 * index is the count of set bitmap bits below its bit. put and remove copy only the nodes along
 * the path and share every other subtree, so an old root stays usable after changes.
 */
package unnamed;

/**
 * A node of the hash trie behind the persistent map PersistentHashMap: 32 branches per level, chosen by five
 * bits of the key's hash from shift upward; a branch holds an entry or a deeper node, and keys
 * whose hashes are equal in all 32 bits share a collision node. Nodes never change: put and
 * remove return a new node (or this one when nothing changed; remove gives null for a node left
 * empty). EMPTY is the node of the empty map.
 */
public final class HashNode {
    /**
     * With bitmap 0 and no slots, every lookup misses and the first put takes the new-branch path.
     */
    public static final HashNode EMPTY = new HashNode(0, new Object[0], false);

    /** One key and its value, with the key's hash. */
    static final class Entry {
        final int hash;
        final Object key;
        final Object value;

        Entry(int hash, Object key, Object value) {
            this.hash = hash;
            this.key = key;
            this.value = value;
        }
    }

    /**
     * Bit i is set when branch i is occupied; collision nodes keep it 0 and scan their slots
     * instead.
     */
    private final int bitmap;
    /** Entries and nodes in branch order; a collision node holds only entries, unordered. */
    private final Object[] slots;
    /**
     * A collision node ignores hash and shift and matches keys by equals alone.
     */
    private final boolean collision;

    private HashNode(int bitmap, Object[] slots, boolean collision) {
        this.bitmap = bitmap;
        this.slots = slots;
        this.collision = collision;
    }

    /**
     * Null-safe equality: a null key matches only null.
     */
    private static boolean same(Object a, Object b) {
        return a == b || a != null && a.equals(b);
    }

    private static int bit(int hash, int shift) {
        // Example: hash 44 at shift 0 picks branch 44 & 31 = 12, bit 1 << 12; at shift 5 it picks
        // 44 >>> 5 = 1, bit 2.
        return 1 << ((hash >>> shift) & 31);
    }

    private int index(int bit) {
        // Example: bitmap 0b10110 and bit 0b10000 leave 0b00110 below, so the slot index is 2.
        return Integer.bitCount(this.bitmap & (bit - 1));
    }

    public Object get(int hash, Object key, int shift) {
        if (this.collision) {
            for (Object slot : this.slots) {
                Entry entry = (Entry) slot;
                if (same(entry.key, key)) {
                    return entry.value;
                }
            }
            return null;
        }
        int bit = bit(hash, shift);
        if ((this.bitmap & bit) == 0) {
            // A missing branch and a key mapped to null both give null; containsKey tells them
            // apart.
            return null;
        }
        Object slot = this.slots[index(bit)];
        if (slot instanceof HashNode) {
            return ((HashNode) slot).get(hash, key, shift + 5);
        }
        Entry entry = (Entry) slot;
        return same(entry.key, key) ? entry.value : null;
    }

    public boolean containsKey(int hash, Object key, int shift) {
        if (this.collision) {
            for (Object slot : this.slots) {
                if (same(((Entry) slot).key, key)) {
                    return true;
                }
            }
            return false;
        }
        int bit = bit(hash, shift);
        if ((this.bitmap & bit) == 0) {
            return false;
        }
        Object slot = this.slots[index(bit)];
        if (slot instanceof HashNode) {
            return ((HashNode) slot).containsKey(hash, key, shift + 5);
        }
        return same(((Entry) slot).key, key);
    }

    /** The node with key mapped to value; this node when the key already maps to that very value. */
    public HashNode put(int hash, Object key, Object value, int shift) {
        if (this.collision) {
            for (int i = 0; i < this.slots.length; i++) {
                Entry entry = (Entry) this.slots[i];
                if (same(entry.key, key)) {
                    // Values compare by identity here, so an equal but distinct value still makes
                    // a new node.
                    if (entry.value == value) {
                        return this;
                    }
                    Object[] copy = this.slots.clone();
                    copy[i] = new Entry(hash, key, value);
                    return new HashNode(0, copy, true);
                }
            }
            Object[] grown = java.util.Arrays.copyOf(this.slots, this.slots.length + 1);
            grown[this.slots.length] = new Entry(hash, key, value);
            return new HashNode(0, grown, true);
        }
        int bit = bit(hash, shift);
        int index = index(bit);
        if ((this.bitmap & bit) == 0) {
            // The new entry goes in at index, so slots stay in branch order for index().
            Object[] grown = new Object[this.slots.length + 1];
            System.arraycopy(this.slots, 0, grown, 0, index);
            grown[index] = new Entry(hash, key, value);
            System.arraycopy(this.slots, index, grown, index + 1, this.slots.length - index);
            return new HashNode(this.bitmap | bit, grown, false);
        }
        Object slot = this.slots[index];
        Object replacement;
        if (slot instanceof HashNode) {
            HashNode child = ((HashNode) slot).put(hash, key, value, shift + 5);
            // An unchanged child means an unchanged node, so callers can detect a no-op put by
            // identity.
            if (child == slot) {
                return this;
            }
            replacement = child;
        } else {
            Entry entry = (Entry) slot;
            if (same(entry.key, key)) {
                if (entry.value == value) {
                    return this;
                }
                replacement = new Entry(hash, key, value);
            } else {
                // Another key already holds this branch, so both entries move into a new node one
                // level down.
                replacement = merge(entry, new Entry(hash, key, value), shift + 5);
            }
        }
        Object[] copy = this.slots.clone();
        copy[index] = replacement;
        return new HashNode(this.bitmap, copy, false);
    }

    /** A node holding two entries whose hashes agree below shift. */
    private static HashNode merge(Entry a, Entry b, int shift) {
        // Past shift 30 every hash bit has been used, and equal hashes would never split, so both
        // cases end in a collision node.
        if (shift > 30 || a.hash == b.hash) {
            return new HashNode(0, new Object[] {a, b}, true);
        }
        int bitA = bit(a.hash, shift);
        int bitB = bit(b.hash, shift);
        if (bitA == bitB) {
            // Both entries share this level's fragment, so they go into a one-branch node whose
            // child splits them deeper.
            return new HashNode(bitA, new Object[] {merge(a, b, shift + 5)}, false);
        }
        // a goes first exactly when its bit is the lower one, matching the order index() counts,
        // with bit 31 sorting after all others.
        Object[] slots = (bitA & (bitB - 1)) != 0 || Integer.compareUnsigned(bitA, bitB) < 0
                ? new Object[] {a, b} : new Object[] {b, a};
        return new HashNode(bitA | bitB, slots, false);
    }

    /** The node without key: this node when the key is absent, null when nothing is left. */
    public HashNode remove(int hash, Object key, int shift) {
        if (this.collision) {
            for (int i = 0; i < this.slots.length; i++) {
                if (same(((Entry) this.slots[i]).key, key)) {
                    // Removing the only entry empties the node, so null tells the parent to drop
                    // it.
                    if (this.slots.length == 1) {
                        return null;
                    }
                    Object[] shrunk = new Object[this.slots.length - 1];
                    System.arraycopy(this.slots, 0, shrunk, 0, i);
                    System.arraycopy(this.slots, i + 1, shrunk, i, this.slots.length - i - 1);
                    return new HashNode(0, shrunk, true);
                }
            }
            // The key is not in the collision node, so nothing changes.
            return this;
        }
        int bit = bit(hash, shift);
        if ((this.bitmap & bit) == 0) {
            return this;
        }
        int index = index(bit);
        Object slot = this.slots[index];
        Object replacement;
        if (slot instanceof HashNode) {
            HashNode child = ((HashNode) slot).remove(hash, key, shift + 5);
            // An unchanged child means the key is absent below, so there is nothing to copy.
            if (child == slot) {
                return this;
            }
            // child is null when it emptied, and that falls through to dropping the branch below.
            replacement = child;
        } else {
            if (!same(((Entry) slot).key, key)) {
                return this;
            }
            replacement = null;
        }
        if (replacement != null) {
            Object[] copy = this.slots.clone();
            copy[index] = replacement;
            return new HashNode(this.bitmap, copy, false);
        }
        // Dropping the last branch gives null, so an emptied root comes back as null rather than
        // EMPTY.
        if (this.slots.length == 1) {
            return null;
        }
        Object[] shrunk = new Object[this.slots.length - 1];
        System.arraycopy(this.slots, 0, shrunk, 0, index);
        System.arraycopy(this.slots, index + 1, shrunk, index, this.slots.length - index - 1);
        // Clearing the bit keeps bitmap in step with the shrunk slots.
        return new HashNode(this.bitmap & ~bit, shrunk, false);
    }
}
