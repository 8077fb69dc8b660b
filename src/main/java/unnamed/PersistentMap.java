package unnamed;

import java.util.Map;

/**
 * A map whose entries are kept in a hash trie and can be iterated with removal.
 */
public interface PersistentMap extends Map {
}
