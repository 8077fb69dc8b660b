/*
 * The base class gets a snapshot array of list for its own element access, while contains asks map
 * directly, which costs one lookup instead of a scan.
 */
package unnamed;

import java.util.List;

/**
 * The key set of a regular immutable map (Guava's RegularImmutableMap.KeySet): the keys in list's
 * order; a key is contained when map holds it. The inverse map's key set is the values view.
 */
public final class MapKeySet2 extends CacheChild {
    public final ImmutableMapBase map;
    public final List list;

    public MapKeySet2(ImmutableMapBase map, List list) {
        super(list.toArray());
        this.map = map;
        this.list = list;
    }

    @Override
    public boolean contains(Object object) {
        return map.get(object) != null;
    }

    @Override
    public boolean isPartialView() {
        return true;
    }

    @Override
    public java.util.ArrayList<Object> asList() {
        // Returns a fresh copy on each call, so changing the result never touches list.
        return new java.util.ArrayList<>(list);
    }
}
