/*
 * Declares a string-keyed store's operations: creating entries, lookups, value checks and the full
 * map.
 */
package unnamed;

import java.util.Map;

public interface KeyValueStore {

    StoreEntry createEntry(String input, Action action);

    boolean containsValue(Object input);

    Map getAll();

    Object getValue(String input);
}
