package unnamed;

/**
 * A value held in the hash-trie map of provided values (TrieMapBuilder only looks for values of
 * this type). No member is used on it.
 */
public interface StoredValue {
}
