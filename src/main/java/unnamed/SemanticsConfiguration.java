/*
 * Stores what a node's semantics block sets, keyed and kept in first-set order. Two flags decide
 * how the node treats its descendants' semantics: merging them in or clearing them.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * The semantics properties of one node, as its semantics blocks set them (a SemanticsScope):
 * props maps each key to its value; isMergingSemanticsOfDescendants makes the node speak for its
 * children too; isClearingSemantics makes it drop theirs.
 */
public final class SemanticsConfiguration implements SemanticsScope {
    public final Props props = new Props();
    /**
     * Set before the block runs when the element was created with mergeDescendants.
     */
    public boolean isMergingSemanticsOfDescendants;
    /** Set when the node drops its descendants' semantics (a new configuration was started). */
    public boolean isClearingSemantics;

    @Override
    public void set(SemanticsKey key, Object value) {
        // Setting a key again overwrites its value in place, and the key keeps its original
        // position in the map.
        props.put(key, value);
    }

    public Object get(SemanticsKey key) {
        // Null both for a key that was never set and for one that was set to null; props.contains
        // tells the two apart.
        return props.get(key);
    }

    /** The property map; contains tells whether a key was set. */
    public static final class Props extends LinkedHashMap<Object, Object> {
        public boolean contains(Object key) {
            return containsKey(key);
        }
    }
}
