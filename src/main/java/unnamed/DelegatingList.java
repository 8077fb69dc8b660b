/*
 * Wraps another list and reads its size, emptiness and range removal straight from it. Element
 * access and changes go through a DelegatingListIterator built over the wrapped list's own
 * iterator. The owner is kept beside the list.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;

public final class DelegatingList extends AbstractSequentialList implements Serializable {
    public final List delegate;
    public final ListOwner owner;

    public DelegatingList(ListOwner listOwner, List list) {
        // Forces a NullPointerException for a null list before any field is set.
        list.getClass();
        this.delegate = list;
        this.owner = listOwner;
    }

    @Override // java.util.Collection
    public final boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override // java.util.AbstractSequentialList, java.util.List
    public final ListIterator listIterator(int i) {
        // AbstractSequentialList builds get, set, add and remove on top of this iterator, so every
        // element access and change passes through the wrapper.
        return new DelegatingListIterator(this, this.delegate.listIterator(i), 1);
    }

    @Override // java.util.AbstractList
    public final void removeRange(int i, int i2) {
        this.delegate.subList(i, i2).clear();
    }

    @Override // java.util.Collection, java.util.List
    public final int size() {
        return this.delegate.size();
    }
}
