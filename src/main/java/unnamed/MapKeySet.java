/*
 * A live Set view over the keys of a SimpleMap. Removals and clear write through to the map, and
 * add or addAll throw UnsupportedOperationException because a key alone carries no value. Lookups
 * go through the map's key queries, while hashCode, retainAll and both toArray methods walk the
 * keys by index from 0 up to map.size using keyAt.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class MapKeySet implements Set {
    public final SimpleMap map;

    public MapKeySet(SimpleMap map) {
        this.map = map;
    }

    @Override
    public final boolean add(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object object) {
        return this.map.containsKey(object);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return this.map.containsAllKeys(collection);
    }

    @Override
    public final boolean equals(Object obj) {
        SimpleMap map = this.map;
        // Follows the Set contract: the sets are equal when sizes match and every element of the
        // other set is a key here. A NullPointerException or ClassCastException raised during the
        // check counts as unequal.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Set)) {
            return false;
        }
        Set set = (Set) obj;
        try {
            return map.size == set.size() && map.containsAllKeys(set);
        } catch (NullPointerException | ClassCastException unused) {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        IndexedMap map = this.map;
        int result = 0;
        // Sums the key hash codes, with null counting as 0, to match Set.hashCode so that any Set
        // with the same elements hashes the same.
        for (int i = map.size - 1; i >= 0; i--) {
            Object element = map.keyAt(i);
            result += element == null ? 0 : element.hashCode();
        }
        return result;
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new IndexedMapIterator(this.map, 0);
    }

    @Override
    public final boolean remove(Object object) {
        IndexedMap map = this.map;
        // A negative index means the key is absent, and the map is left untouched.
        int index = map.indexOfKey(object);
        if (index >= 0) {
            map.removeAt(index);
            return true;
        }
        return false;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        return this.map.removeAllKeys(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        IndexedMap map = this.map;
        int key = map.size;
        // Walks downward, so any shifting of entries by removeAt falls on indices already checked.
        // Example: with 5 keys and 2 rejected, 3 remain and the method returns true.
        for (int i = key - 1; i >= 0; i--) {
            if (!collection.contains(map.keyAt(i))) {
                map.removeAt(i);
            }
        }
        return key != map.size;
    }

    @Override
    public final int size() {
        return this.map.size;
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        IndexedMap map = this.map;
        int key = map.size;
        // An array that is too short is replaced by a new one of the same component type. A longer
        // array gets null in the slot right after the last key, as Collection.toArray specifies.
        if (objArr.length < key) {
            Class componentType = objArr.getClass().getComponentType();
            objArr = (Object[]) Array.newInstance(componentType, key);
        }
        int i = 0;
        while (i < key) {
            objArr[i] = map.keyAt(i);
            i++;
        }
        if (objArr.length > key) {
            objArr[key] = null;
        }
        return objArr;
    }

    @Override
    public final Object[] toArray() {
        IndexedMap map = this.map;
        int key = map.size;
        Object[] array = new Object[key];
        for (int i = 0; i < key; i++) {
            array[i] = map.keyAt(i);
        }
        return array;
    }
}
