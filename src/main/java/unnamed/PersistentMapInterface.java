/*
 * One-method interface: snapshot returns the builder's current contents as a TrieMap.
 */
package unnamed;

/** The builder of a hash-trie map (TrieMapBuilder): snapshot gives its contents as a TrieMap. */
public interface PersistentMapInterface {
    TrieMap snapshot();
}
