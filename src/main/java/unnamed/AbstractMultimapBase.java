/*
 * Builds the multimap's views lazily. Each accessor checks its field, calls the matching create
 * method only on the first call, and hands back the same object after that. Subclasses supply
 * asMap, keySet, size and an iterator of Map.Entry objects. containsKey, equals, hashCode and
 * toString all go through asMap, so the asMap view decides identity, equality and printing.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * The shared part of the multimaps (Guava's AbstractMultimap): the key set, values, entries and
 * map views are made once by the create methods and cached. By default entries is a live view
 * over entryIterator, and values a read-only view of the entries' values. variant tells the
 * merged subclasses apart (0 for both ListMultimap and TransformedMultimap).
 */
public abstract class AbstractMultimapBase implements Multimap {
    public final int variant;
    /**
     * These fields are transient, so views are not serialized; after deserialization they are null
     * and are rebuilt on first use.
     */
    private transient Collection entries;
    private transient Set keySet;
    private transient Collection values;
    private transient Map asMap;

    public AbstractMultimapBase(int variant) {
        this.variant = variant;
    }

    public abstract Map createAsMap();

    public abstract Set createKeySet();

    public abstract Iterator entryIterator();

    /**
     * The collection keeps no state of its own. Iteration and size both go back to the multimap,
     * so the collection reflects later changes; add falls to AbstractCollection, which throws.
     */
    public Collection createEntries() {
        return new AbstractCollection() {
            @Override
            public Iterator iterator() {
                return entryIterator();
            }

            @Override
            public int size() {
                return AbstractMultimapBase.this.size();
            }
        };
    }

    public Collection createValues() {
        return new ImmutableCollectionBase() {
            @Override
            public boolean isPartialView() {
                return true;
            }

            @Override
            public boolean contains(Object object) {
                // contains scans every value through the iterator, so its cost grows with the
                // number of entries, and a null argument matches a null value.
                for (Object value : this) {
                    if (java.util.Objects.equals(value, object)) {
                        return true;
                    }
                }
                return false;
            }

            @Override
            public ReadOnlyIterator createIterator() {
                // Each iteration takes a fresh entry iterator and reads only each entry's value,
                // so a key holding two values yields both, once each.
                Iterator entryIterator = entryIterator();
                return new ReadOnlyIterator() {
                    @Override
                    public boolean hasNext() {
                        return entryIterator.hasNext();
                    }

                    @Override
                    public Object next() {
                        return ((Map.Entry) entryIterator.next()).getValue();
                    }
                };
            }

            @Override
            public int size() {
                return AbstractMultimapBase.this.size();
            }
        };
    }

    @Override
    public boolean containsKey(Object key) {
        return asMap().containsKey(key);
    }

    @Override
    public Collection entries() {
        // Repeated entries() calls return the identical collection object, not a new snapshot.
        Collection result = this.entries;
        if (result == null) {
            result = createEntries();
            this.entries = result;
        }
        return result;
    }

    @Override
    public Set keySet() {
        Set result = this.keySet;
        if (result == null) {
            result = createKeySet();
            this.keySet = result;
        }
        return result;
    }

    @Override
    public Collection values() {
        Collection result = this.values;
        if (result == null) {
            result = createValues();
            this.values = result;
        }
        return result;
    }

    @Override
    public Map asMap() {
        Map result = this.asMap;
        if (result == null) {
            result = createAsMap();
            this.asMap = result;
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        // Two multimaps are compared by asMap alone, so one equals any Multimap, of another class
        // too, whose asMap is equal; variant takes no part.
        return obj == this || (obj instanceof Multimap && asMap().equals(((Multimap) obj).asMap()));
    }

    @Override
    public int hashCode() {
        // Hashing asMap keeps hashCode consistent with equals.
        return asMap().hashCode();
    }

    @Override
    public String toString() {
        return asMap().toString();
    }
}
