/*
 * Every change goes to delegate and moves multimap.totalSize by one. It then keeps the key's map
 * entry in step through the ancestor: addToMap and removeIfEmpty climb to the list without an
 * ancestor, whose delegate is the key's full list. AbstractList's add(E), iterator removal and
 * clear go through add(int, Object) and remove(int), so they keep the count too.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

/**
 * A live view of the values of one key of a MapBasedMultimap (or of a range of such a view, the
 * ancestor). Changes go to the delegate list and keep the multimap's key entry and total size in
 * step: adding to an empty list puts the key back, emptying it removes the key.
 */
public class WrappedList extends AbstractList {
    public final MapBasedMultimap multimap;
    public final Object key;
    public final List delegate;
    public final WrappedList ancestor;

    public WrappedList(MapBasedMultimap multimap, Object key, List delegate, WrappedList ancestor) {
        this.multimap = multimap;
        this.key = key;
        this.delegate = delegate;
        this.ancestor = ancestor;
    }

    /**
     * Called after the first element enters an empty list; the root puts its delegate back under
     * key so the multimap sees it again.
     */
    private void addToMap() {
        if (this.ancestor != null) {
            this.ancestor.addToMap();
        } else {
            this.multimap.map.put(this.key, this.delegate);
        }
    }

    /**
     * Emptiness is judged at the root, so removing from a range drops the key only when the whole
     * root list is empty.
     */
    private void removeIfEmpty() {
        if (this.ancestor != null) {
            this.ancestor.removeIfEmpty();
        } else if (this.delegate.isEmpty()) {
            this.multimap.map.remove(this.key);
        }
    }

    @Override
    public Object get(int index) {
        return this.delegate.get(index);
    }

    @Override
    public int size() {
        return this.delegate.size();
    }

    /**
     * set changes no count or map entry, since the size stays the same.
     */
    @Override
    public Object set(int index, Object element) {
        return this.delegate.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        // Emptiness is read before the add, so only an element going into an empty list triggers
        // addToMap; later adds just raise totalSize.
        boolean wasEmpty = this.delegate.isEmpty();
        this.delegate.add(index, element);
        this.multimap.totalSize++;
        if (wasEmpty) {
            addToMap();
        }
    }

    @Override
    public Object remove(int index) {
        Object removed = this.delegate.remove(index);
        // totalSize drops only after delegate.remove succeeds; an out-of-range index throws first
        // and leaves the count alone.
        this.multimap.totalSize--;
        removeIfEmpty();
        return removed;
    }

    @Override
    public List subList(int from, int to) {
        List range = this.delegate.subList(from, to);
        // A range of a range points at this list's ancestor when there is one, so ranges report to
        // the same root.
        WrappedList root = this.ancestor != null ? this.ancestor : this;
        // A RandomAccess delegate gets a RandomAccessSubList, so the range keeps its delegate's
        // random-access nature.
        return this.delegate instanceof RandomAccess
                ? new RandomAccessSubList(this.multimap, this.key, range, root)
                : new WrappedList(this.multimap, this.key, range, root);
    }
}
