/*
 * Immutable map over a HashNode trie. Reads go to the root with the key's hash at shift 0, and put
 * returns a map built on the new root.
 */
package unnamed;

/**
 * A persistent (immutable) hash map: node is the root of its hash trie
 * (HashNode), size its size, EMPTY the empty map. get reads a key; put(key, value) returns a new map with
 * the key set, leaving this one unchanged.
 */
public final class PersistentHashMap {
    public static final PersistentHashMap EMPTY = new PersistentHashMap(null, 0);
    public final HashNode node;
    public final int size;

    public PersistentHashMap(HashNode root, int size) {
        this.node = root;
        this.size = size;
    }

    private static int hash(Object key) {
        // Null keys hash to 0, so a null key can be looked up and stored like any other.
        return key != null ? key.hashCode() : 0;
    }

    public Object get(Object key) {
        // An empty map has a null root, so get returns null without touching the trie.
        return node == null ? null : node.get(hash(key), key, 0);
    }

    public PersistentHashMap put(Object key, Object value) {
        // Presence is checked before the put so that size grows only for a new key; replacing a
        // value keeps the size.
        boolean present = node != null && node.containsKey(hash(key), key, 0);
        HashNode root = node == null ? HashNode.EMPTY : node;
        HashNode newRoot = root.put(hash(key), key, value, 0);
        // When the trie hands back the same root, nothing changed, and this map itself is
        // returned.
        return newRoot == node ? this : new PersistentHashMap(newRoot, present ? size : size + 1);
    }
}
