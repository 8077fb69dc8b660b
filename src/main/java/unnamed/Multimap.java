/*
 * A Multimap contract. With a→[1,2] and b→[3], size is 3 while keySet holds 2 keys, and get of an
 * absent key returns an empty collection.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * A map from keys to collections of values (Guava's Multimap): size counts key-value pairs,
 * get gives the values of a key (empty, never null), entries one entry per pair.
 */
public interface Multimap {
    int size();

    boolean containsKey(Object key);

    Collection get(Object key);

    Set keySet();

    Collection values();

    Collection entries();

    Map asMap();

    boolean remove(Object key, Object value);

    void clear();
}
