/*
 * Base for a read-only Map: every mutator throws UnsupportedOperationException, and lookups go
 * through the subclass's get. The entry, key and value views come from subclass factory methods on
 * first use and are then cached in transient fields. copyOf reuses an existing instance where it
 * can and otherwise copies entries through a builder. equals, hashCode and toString are all
 * derived from the entry set.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;

public abstract class ImmutableMapBase implements Map, Serializable {
    /**
     * Transient, so the cached views are not serialized; after deserialization they are null and
     * get rebuilt on the next request.
     */
    public transient CacheChild entrySetCache;

    public transient CacheChild keySetCache;

    public transient ImmutableCollectionBase valuesCache;

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public abstract Object get(Object obj);

    public abstract MapEntrySet createEntrySet();

    public abstract MapKeySet2 createKeySet();

    public abstract ImmutableCollectionBase createValues();

    public static ImmutableMapBase copyOf(Map map) {
        // An instance of this base is returned unchanged, but a sorted one is still copied through
        // the builder.
        if (map instanceof ImmutableMapBase && !(map instanceof SortedMap)) {
            return (ImmutableMapBase) map;
        }

        Set set = map.entrySet();
        // The builder is presized with the entry count of the source map.
        Asn1InputStream builder = new Asn1InputStream(set instanceof Collection ? ((Collection)set).size() : 4, 5);
        builder.putAll(set);
        return builder.build(true);
    }

    @Override
    public final boolean containsKey(Object obj) {
        // A key counts as present only when get returns non-null, so this needs no separate key
        // search.
        return get(obj) != null;
    }

    @Override
    public final boolean containsValue(Object obj) {
        // Goes through the cached values view, creating it on first use.
        return valuesView().contains(obj);
    }

    public ImmutableCollectionBase valuesView() {
        ImmutableCollectionBase contentOrNull = valuesCache;
        // Created once on the first call and reused; values() shares this cache.
        if (contentOrNull == null) {
            contentOrNull = createValues();
            valuesCache = contentOrNull;
        }
        return contentOrNull;
    }

    @Override
    public final Set entrySet() {
        CacheChild contentOrNull = entrySetCache;
        if (contentOrNull == null) {
            contentOrNull = createEntrySet();
            entrySetCache = contentOrNull;
        }
        return contentOrNull;
    }

    @Override
    public final boolean equals(Object obj) {
        return StatsIntents.mapEquals(obj, this);
    }

    @Override
    public final Object getOrDefault(Object obj, Object defaultValue) {
        Object value = this.get(obj);
        if (value != null) {
            return value;
        }
        return defaultValue;
    }

    @Override
    public final int hashCode() {
        // Uses the same cached entry set as entrySet, so hashing builds the view at most once.
        CacheChild contentOrNull = this.entrySetCache;
        if (contentOrNull == null) {
            contentOrNull = this.createEntrySet();
            this.entrySetCache = contentOrNull;
        }
        return ColorUtilsKt.hashCodeOfSet(contentOrNull);
    }

    @Override
    public final boolean isEmpty() {
        return this.size() == 0;
    }

    @Override
    public final Set keySet() {
        CacheChild contentOrNull = keySetCache;
        if (contentOrNull == null) {
            contentOrNull = createKeySet();
            keySetCache = contentOrNull;
        }
        return contentOrNull;
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void putAll(Map map) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final String toString() {
        int size = size();
        // The size is checked to be non-negative before it is used to size the buffer.
        JobFactory.checkNonnegative(size, "size");
        // Guesses eight characters per entry, capped at 0x40000000; the long multiplication keeps
        // a huge size from overflowing int, e.g. 10 entries reserve 80 characters.
        StringBuilder builder = new StringBuilder((int)Math.min(size * 8L, 0x40000000L));
        builder.append('{');
        boolean first = true;
        Iterator it = entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry)it.next();
            // The first flag puts ", " only between entries, so an empty map prints "{}".
            if (first) {
                first = false;
            } else {
                builder.append(", ");
            }

            builder.append(entry.getKey());
            builder.append('=');
            builder.append(entry.getValue());
        }

        builder.append('}');
        return builder.toString();
    }

    @Override
    public Collection values() {
        return valuesView();
    }
}
