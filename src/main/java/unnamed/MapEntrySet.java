/*
 * Subclasses supply the backing map and the entry array. Membership is answered by one lookup in
 * that map, not by scanning the array.
 */
package unnamed;

import java.util.Map;

/**
 * The entry set of an immutable map (Guava's ImmutableMapEntrySet): a read-only view of map's
 * entries, in the map's order; an entry is contained when map holds its key with an equal value.
 */
public abstract class MapEntrySet extends CacheChild {
    protected MapEntrySet(Object[] entries) {
        super(entries);
    }

    public abstract ImmutableMapBase map();

    @Override
    public boolean contains(Object object) {
        if (!(object instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) object;
        Object value = map().get(entry.getKey());
        // An entry whose key is absent, or whose value differs from the stored one, is not
        // contained.
        return value != null && value.equals(entry.getValue());
    }

    @Override
    public boolean isPartialView() {
        return true;
    }
}
