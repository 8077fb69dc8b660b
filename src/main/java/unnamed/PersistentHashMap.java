package unnamed;

/**
 * A persistent (immutable) hash map: g is the root of its hash trie
 * (HashNode), n its size, EMPTY the empty map. get reads a key; put(key, value) returns a new map with
 * the key set, leaving this one unchanged.
 */
public final class PersistentHashMap {
    public static final PersistentHashMap EMPTY = new PersistentHashMap(null, 0);
    public final HashNode g;
    public final int n;

    public PersistentHashMap(HashNode root, int size) {
        this.g = root;
        this.n = size;
    }

    private static int hash(Object key) {
        return key != null ? key.hashCode() : 0;
    }

    public Object get(Object key) {
        return g == null ? null : g.get(hash(key), key, 0);
    }

    public PersistentHashMap put(Object key, Object value) {
        boolean present = g != null && g.containsKey(hash(key), key, 0);
        HashNode root = g == null ? HashNode.EMPTY : g;
        HashNode newRoot = root.put(hash(key), key, value, 0);
        return newRoot == g ? this : new PersistentHashMap(newRoot, present ? n : n + 1);
    }
}
