/*
 * Immutable map whose lookups go through a table that CacheNode builds over a flat entries array.
 * The main constructor builds two tables over the same array, one with 0 and one with 1 in the
 * values field, and links the two maps through alternate in both directions. values() returns the
 * alternate map's key set, which is cached on that map the first time it is needed.
 */
package unnamed;

import java.util.Collection;

public final class ImmutableMapImpl extends ImmutableMap {
    public static final ImmutableMapImpl EMPTY = new ImmutableMapImpl();

    /**
     * The empty map is its own alternate; for every other map, the alternate points back to it.
     */
    public final transient ImmutableMapImpl alternate;
    public final transient Object[] entries;
    public final transient Object keys;
    public final transient int size;
    /**
     * Holds 0 or 1, never a count; it is passed to CacheNode.find and to the entry views along
     * with entries and size.
     */
    public final transient int values;

    public ImmutableMapImpl() {
        this.keys = null;
        this.entries = new Object[0];
        this.values = 0;
        this.size = 0;
        this.alternate = this;
    }

    public ImmutableMapImpl(Object obj, Object[] objArr, int i, ImmutableMapImpl immutableMapImpl) {
        this.keys = obj;
        this.entries = objArr;
        this.values = 1;
        this.size = i;
        this.alternate = immutableMapImpl;
    }

    public ImmutableMapImpl(int i, Object[] objArr) {
        this.entries = objArr;
        this.size = i;
        this.values = 0;
        int tableSize;
        // A table is built only for two or more entries; with zero or one entry, tableSize is 0.
        if (i >= 2) {
            tableSize = CacheChild.tableSizeFor(i);
        } else {
            tableSize = 0;
        }
        Object loadFontSync = CacheNode.buildTable(objArr, i, tableSize, 0);
        // buildTable reports failure by returning an Object[] whose third element is the
        // BuildError thrown here; any other result is the table.
        if (loadFontSync instanceof Object[]) {
            throw ((BuildError) ((Object[]) loadFontSync)[2]).toException();
        }
        this.keys = loadFontSync;
        Object inverseTable = CacheNode.buildTable(objArr, i, tableSize, 1);
        if (inverseTable instanceof Object[]) {
            throw ((BuildError) ((Object[]) inverseTable)[2]).toException();
        }
        // The second map shares objArr and i and points back to this, so both maps are made
        // together.
        this.alternate = new ImmutableMapImpl(inverseTable, objArr, i, this);
    }

    @Override // unnamed.ImmutableMap
    public final EntryListView createEntrySet() {
        return new EntryListView(this, this.entries, this.values, this.size);
    }

    @Override // unnamed.ImmutableMap
    public final MapKeySet2 createKeySet() {
        return new MapKeySet2(this, new RegularEntrySet(this.entries, this.values, this.size));
    }

    @Override // unnamed.ImmutableMap
    public final ImmutableCollectionBase createUnsupportedView() {
        throw new AssertionError("should never be called");
    }

    @Override // unnamed.ImmutableMap
    public final ImmutableCollectionBase createValues() {
        ImmutableMapImpl immutableCollectionBase = this.alternate;
        // The set is stored in the alternate map's cachedValues, so repeated calls to createValues
        // or values return the same set.
        CacheChild resultFuture = immutableCollectionBase.cachedValues;
        if (resultFuture == null) {
            resultFuture = immutableCollectionBase.createKeySet();
            immutableCollectionBase.cachedValues = resultFuture;
        }
        return resultFuture;
    }

    @Override // java.util.Map
    public final Object get(Object obj) {
        Object find = CacheNode.find(this.keys, this.entries, this.size, this.values, obj);
        if (find == null) {
            return null;
        }
        return find;
    }

    @Override // java.util.Map
    public final int size() {
        return this.size;
    }

    @Override // java.util.Map
    public final Collection values() {
        ImmutableMapImpl immutableCollectionBase = this.alternate;
        CacheChild resultFuture = immutableCollectionBase.cachedValues;
        if (resultFuture == null) {
            resultFuture = immutableCollectionBase.createKeySet();
            immutableCollectionBase.cachedValues = resultFuture;
        }
        return resultFuture;
    }
}
