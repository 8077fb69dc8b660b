/*
 * Looks a key up in whatever map-like object the owner is.
 */
package unnamed;

import java.util.Map;

/**
 * Looks up a named value among the locals that an object carries (a map of name to value, e.g.
 * a book's font handle under Fonts.fontHandle): null when it carries none or none by that name.
 */
public final class NodeLocals {
    private NodeLocals() {
    }

    public static Object lookup(Object owner, Object key) {
        // Map is tested first, so an owner that is both a Map and a LocalValueMap is read as a
        // Map; a null owner fails both tests and gives null, as does a key stored with a null
        // value.
        if (owner instanceof Map) {
            return ((Map) owner).get(key);
        }
        if (owner instanceof LocalValueMap) {
            return ((LocalValueMap) owner).get(key);
        }
        return null;
    }
}
