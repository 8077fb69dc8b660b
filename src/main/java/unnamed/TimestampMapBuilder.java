/*
 * Backed by a LinkedHashMap, so entries keep insertion order, and putting a path again replaces
 * its timestamp in its original slot.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Collects path -> timestamp entries in order; build gives them as a read-only map. */
public final class TimestampMapBuilder {
    private final LinkedHashMap map = new LinkedHashMap();

    public void put(String path, long timestamp) {
        map.put(path, Long.valueOf(timestamp));
    }

    public Map build() {
        // The result is an unmodifiable view, not a copy, so later put calls show through maps
        // already built.
        return Collections.unmodifiableMap(map);
    }
}
