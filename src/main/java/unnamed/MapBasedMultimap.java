/*
 * Holds state only: code that changes a list must also adjust totalSize and drop the key once its
 * list empties.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A multimap that keeps a list of values per key in a map; a key is present only while its list
 * is not empty. totalSize counts all values.
 */
public class MapBasedMultimap {
    public final Map<Object, List> map = new HashMap<>();
    public int totalSize;
}
