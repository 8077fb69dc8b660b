/*
 * A map from each key to a collection of values, removable per key-value pair.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public interface MultiValueMap2 {
    Collection values();

    Map asMap();

    void clear();

    Collection get(Object key);

    Set keySet();

    boolean remove(Object key, Object value);

    int size();
}
