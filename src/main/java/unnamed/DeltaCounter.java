/*
 * A single mutable int, zero at creation, that callers increment in place.
 */
package unnamed;

/** A count that a trie merge adds to (HashTrieNode.mutablePutAll: the keys both maps held). */
public final class DeltaCounter {
    public int count;
}
