/*
 * Collects key and value pairs with put, which can be chained, and build turns them into read-only
 * maps. The builder keeps its live lists after build, so later puts are still possible.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds a multimap: values grouped under their key, keys and values in insertion order. The
 * sizes given are the expected numbers of keys and of values per key.
 */
public final class GroupingBuilder {
    private final LinkedHashMap<Object, List<Object>> groups;
    private final int valuesPerKey;

    public GroupingBuilder(int expectedKeys, int expectedValuesPerKey) {
        // The map capacity is twice the expected key count, but at least 4. Example: 3 keys give
        // 6, and 1 key gives 4.
        this.groups = new LinkedHashMap<>(Math.max(4, expectedKeys * 2));
        this.valuesPerKey = expectedValuesPerKey;
    }

    public GroupingBuilder put(Object key, Object value) {
        List<Object> list = groups.get(key);
        if (list == null) {
            list = new ArrayList<>(valuesPerKey);
            groups.put(key, list);
        }
        list.add(value);
        return this;
    }

    /** The groups as a read-only map of read-only lists (copies when copy is true). */
    public Map<Object, List<Object>> build(boolean copy) {
        LinkedHashMap<Object, List<Object>> result = new LinkedHashMap<>();
        for (Map.Entry<Object, List<Object>> entry : groups.entrySet()) {
            // With copy false, each read-only list wraps the builder's own list, so a later put to
            // that key shows through the built map. With copy true, the lists are snapshots.
            result.put(entry.getKey(), Collections.unmodifiableList(copy ? new ArrayList<>(entry.getValue()) : entry.getValue()));
        }
        return Collections.unmodifiableMap(result);
    }
}
