/*
 * Keys values in a LinkedHashMap, so iteration follows insertion order. get returns null both for
 * a missing key and for a key mapped to null.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * The creation extras handed to a view model factory: values by key, in insertion order. Another
 * name for MapHolder: MapHolder is meant to extend this class, its entries being map.
 */
public abstract class ExtrasBase {
    public final LinkedHashMap map = new LinkedHashMap();

    public Object get(Object key) {
        return map.get(key);
    }
}
