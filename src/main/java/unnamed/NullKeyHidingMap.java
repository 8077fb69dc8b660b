/*
 * A Map wrapper over a delegate that hides an entry stored under the null key from lookups and
 * counts. containsKey and get answer as if the null key were absent, and size and isEmpty leave it
 * out. entrySet and keySet are wrapped with a NonNullPredicate, and containsValue, equals and
 * hashCode all work through that wrapped entrySet. put, putAll, remove, clear and values go
 * straight to the delegate.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class NullKeyHidingMap extends Launch implements Map {
    public final Map delegate;

    public NullKeyHidingMap(Map map) {
        super(23);
        this.delegate = map;
    }

    @Override
    public final Object delegate() {
        return this.delegate;
    }

    public final void clear() {
        delegate.clear();
    }

    public final boolean containsKey(Object obj) {
        // A null key always reports false, even when the delegate holds one.
        return obj != null && delegate.containsKey(obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        // The scan goes through the wrapped entrySet rather than the delegate, so it follows
        // whatever that view admits. A null value matches with ==, and any other value with
        // equals.
        Iterator iterator = entrySet().iterator();
        iterator.getClass();
        if (obj == null) {
            while (iterator.hasNext()) {
                if (((Map.Entry) iterator.next()).getValue() == null) {
                    return true;
                }
            }
            return false;
        }
        while (iterator.hasNext()) {
            if (obj.equals(((Map.Entry) iterator.next()).getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Set entrySet() {
        return ColorUtilsKt.withExtraComparator(delegate.entrySet(), new NonNullPredicate(0));
    }

    public final boolean equals(Object obj) {
        return obj != null && StatsIntents.isEqual(obj, this);
    }

    @Override
    public final Object get(Object obj) {
        if (obj == null) {
            return null;
        }
        // The stored value is cast to List, so a value of any other type throws ClassCastException
        // here.
        return (List) delegate.get(obj);
    }

    public final int hashCode() {
        return ColorUtilsKt.hashCodeOfSet(entrySet());
    }

    @Override
    public final boolean isEmpty() {
        // Example: a delegate holding only {null → x} has size 1 but counts as empty here.
        return delegate.isEmpty() || (delegate.size() == 1 && delegate.containsKey(null));
    }

    public final Set keySet() {
        return ColorUtilsKt.withExtraComparator(delegate.keySet(), new NonNullPredicate(1));
    }

    public final Object put(Object obj, Object obj2) {
        return delegate.put(obj, obj2);
    }

    public final void putAll(Map map) {
        delegate.putAll(map);
    }

    public final Object remove(Object obj) {
        return delegate.remove(obj);
    }

    public final int size() {
        int size = delegate.size();
        // Example: {null → a, k → b} gives a delegate size of 2 but returns 1.
        return delegate.containsKey(null) ? size - 1 : size;
    }

    public final Collection values() {
        return delegate.values();
    }

}
