/*
 * Collects semantics properties in an insertion-ordered map. Three setters all write the same map,
 * and two flags record merging and clearing.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * The semantics properties a node's semantics block sets (a semantics configuration): each key
 * holds its latest value, in the order first set.
 */
public class PropertyBuilder implements SemanticsScope {
    public final LinkedHashMap<Object, Object> props = new LinkedHashMap<>();
    public boolean isMergingSemanticsOfDescendants;
    public boolean isClearingSemantics;

    public void set(Object key, Object value) {
        // Setting a key again replaces its value but keeps the key's first position in the order.
        props.put(key, value);
    }

    @Override
    public void set(SemanticsKey key, Object value) {
        props.put(key, value);
    }

    public void put(Object key, Object value) {
        props.put(key, value);
    }

    public Object get(Object key) {
        // Returns null both for an absent key and for a key set to null; contains tells the two
        // apart.
        return props.get(key);
    }

    public boolean contains(Object key) {
        return props.containsKey(key);
    }
}
