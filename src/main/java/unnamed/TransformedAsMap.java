/*
 * Every read calls the transformer again and nothing is cached, so repeated gets of one key call
 * it each time. put is not overridden, so AbstractMap's put throws UnsupportedOperationException;
 * new entries arrive only through the backing map.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * A live view of a map whose values are transformed with their keys on every read (Guava's
 * Maps.transformEntries; TransformedMultimap.createAsMap): reads and removals go to the backing
 * map, which it never copies.
 */
public final class TransformedAsMap extends AbstractMap {
    public final Map backing;
    public final ActionDispatcher transformer;

    public TransformedAsMap(Map backing, ActionDispatcher transformer) {
        this.backing = backing;
        this.transformer = transformer;
    }

    @Override
    public int size() {
        return backing.size();
    }

    @Override
    public boolean containsKey(Object key) {
        return backing.containsKey(key);
    }

    @Override
    public Object get(Object key) {
        Object value = backing.get(key);
        // The containsKey check lets a key mapped to null still be transformed, while an absent
        // key returns null without calling the transformer.
        return value != null || backing.containsKey(key) ? transformer.combine(key, value) : null;
    }

    @Override
    public Object remove(Object key) {
        // Checking first keeps the transformer from running for an absent key; for a present key
        // it receives the value just removed.
        if (!backing.containsKey(key)) {
            return null;
        }
        return transformer.combine(key, backing.remove(key));
    }

    @Override
    public void clear() {
        backing.clear();
    }

    @Override
    public Set entrySet() {
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                // Each iterator call opens a fresh iterator over the backing entries, so the view
                // shows the map as it is at that moment.
                Iterator entries = backing.entrySet().iterator();
                return new Iterator() {
                    @Override
                    public boolean hasNext() {
                        return entries.hasNext();
                    }

                    @Override
                    public Object next() {
                        Map.Entry entry = (Map.Entry) entries.next();
                        // The entry is an immutable snapshot: setValue on it throws, and the value
                        // is transformed once per next.
                        return new SimpleImmutableEntry(entry.getKey(), transformer.combine(entry.getKey(), entry.getValue()));
                    }

                    @Override
                    public void remove() {
                        // Removal goes through the backing iterator, so the usual rule applies: at
                        // most once after each next.
                        entries.remove();
                    }
                };
            }

            @Override
            public int size() {
                return backing.size();
            }
        };
    }
}
