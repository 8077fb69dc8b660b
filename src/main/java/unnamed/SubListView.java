/*
 * A writable window onto a backing list. start is the first backing index in the window, and size
 * is the backing index just past its last element, so the element count is size minus start. Reads
 * shift the caller's index by start, and each insertion or removal made through the view moves
 * size, so the window keeps covering its own elements. subList nests a new view whose backing is
 * this view, so writes through the inner view also update this view's end. The two variants behave
 * alike except for the index-check helper they call and the variant passed to ListCursor.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class SubListView implements List, MutableListMarker {
    public final int variant;
    /**
     * size changes only through this view's own methods; inserts or removals made directly on
     * backing leave it unchanged.
     */
    public final List backing;
    public final int start;
    /**
     * This holds the exclusive end index into backing, not the count: start 2 with size 5 covers
     * backing indices 2 to 4, which is three elements.
     */
    public int size;

    @Override
    public final void add(int index, Object element) {
        switch (this.variant) {
            case 0:
                // The view index is shifted by start, and size grows by one so the element that
                // was last stays inside the window.
                this.backing.add(index + this.start, element);
                this.size++;
                return;
            default:
                this.backing.add(index + this.start, element);
                this.size++;
                return;
        }
    }

    @Override
    public final boolean addAll(int index, Collection elements) {
        switch (this.variant) {
            case 0:
                // getClass() throws NullPointerException on a null collection before backing is
                // touched.
                elements.getClass();
                this.backing.addAll(index + this.start, elements);
                // The count is read from elements after the insert, and the result is true only
                // when elements was non-empty.
                this.size = elements.size() + this.size;
                return elements.size() > 0;
            default:
                this.backing.addAll(index + this.start, elements);
                int added = elements.size();
                this.size += added;
                return added > 0;
        }
    }

    @Override
    public final void clear() {
        switch (this.variant) {
            case 0: {
                // Removes from the last index down to start, so each removal leaves the indices
                // not yet visited unshifted; afterwards the end equals start and the view is
                // empty.
                int i = this.size - 1;
                if (this.start <= i) {
                    while (true) {
                        this.backing.remove(i);
                        if (i == this.start) {
                            break;
                        }
                        i--;
                    }
                }
                this.size = this.start;
                return;
            }
            default: {
                int i = this.size - 1;
                if (this.start <= i) {
                    while (true) {
                        this.backing.remove(i);
                        if (i == this.start) {
                            break;
                        }
                        i--;
                    }
                }
                this.size = this.start;
                return;
            }
        }
    }

    @Override
    public final boolean contains(Object element) {
        switch (this.variant) {
            case 0:
                for (int i = this.start; i < this.size; i++) {
                    if (EqualityUtils.areEqual(this.backing.get(i), element)) {
                        return true;
                    }
                }
                return false;
            default:
                for (int i = this.start; i < this.size; i++) {
                    if (EqualityUtils.areEqual(this.backing.get(i), element)) {
                        return true;
                    }
                }
                return false;
        }
    }

    @Override
    public final boolean containsAll(Collection elements) {
        switch (this.variant) {
            case 0:
                elements.getClass();
                for (Object element : elements) {
                    if (!contains(element)) {
                        return false;
                    }
                }
                return true;
            default:
                for (Object element2 : elements) {
                    if (!contains(element2)) {
                        return false;
                    }
                }
                return true;
        }
    }

    @Override
    public final Object get(int index) {
        switch (this.variant) {
            case 0:
                // The index is checked against this view, then mapped to backing index index plus
                // start.
                ListIndexChecks.checkElementIndex(index, this);
                return this.backing.get(index + this.start);
            default:
                SubListIndexChecks.checkElementIndex(index, this);
                return this.backing.get(index + this.start);
        }
    }

    @Override
    public final int indexOf(Object element) {
        switch (this.variant) {
            case 0:
                // Returns the first match as a view index: with start 2, a hit at backing index 4
                // gives 2.
                for (int i = this.start; i < this.size; i++) {
                    if (EqualityUtils.areEqual(this.backing.get(i), element)) {
                        return i - this.start;
                    }
                }
                return -1;
            default:
                for (int i = this.start; i < this.size; i++) {
                    if (EqualityUtils.areEqual(this.backing.get(i), element)) {
                        return i - this.start;
                    }
                }
                return -1;
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (this.variant) {
            case 0:
                return this.size == this.start;
            default:
                return this.size == this.start;
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.variant) {
            case 0:
                // ListCursor gets the start position 0, this view's variant and the view itself.
                return new ListCursor(0, 0, this);
            default:
                return new ListCursor(0, 1, this);
        }
    }

    @Override
    public final int lastIndexOf(Object element) {
        switch (this.variant) {
            case 0: {
                // Walks back from end minus 1 and returns -1 after testing start, so the last
                // match is given as a view index.
                int i = this.size - 1;
                if (this.start <= i) {
                    for (; !EqualityUtils.areEqual(this.backing.get(i), element); i--) {
                        if (i == this.start) {
                            return -1;
                        }
                    }
                    return i - this.start;
                }
                return -1;
            }
            default: {
                int i = this.size - 1;
                if (this.start <= i) {
                    for (; !EqualityUtils.areEqual(this.backing.get(i), element); i--) {
                        if (i == this.start) {
                            return -1;
                        }
                    }
                    return i - this.start;
                }
                return -1;
            }
        }
    }

    @Override
    public final ListIterator listIterator() {
        switch (this.variant) {
            case 0:
                return new ListCursor(0, 0, this);
            default:
                return new ListCursor(0, 1, this);
        }
    }

    @Override
    public final boolean remove(Object element) {
        switch (this.variant) {
            case 0:
                // Removes only the first match and moves the end back by one.
                for (int i = this.start; i < this.size; i++) {
                    if (EqualityUtils.areEqual(this.backing.get(i), element)) {
                        this.backing.remove(i);
                        this.size--;
                        return true;
                    }
                }
                return false;
            default:
                for (int i = this.start; i < this.size; i++) {
                    if (EqualityUtils.areEqual(this.backing.get(i), element)) {
                        this.backing.remove(i);
                        this.size--;
                        return true;
                    }
                }
                return false;
        }
    }

    @Override
    public final boolean removeAll(Collection elements) {
        switch (this.variant) {
            case 0: {
                elements.getClass();
                // remove is called for each given element until no occurrence of it is left. The
                // result compares the end before and after.
                int oldSize = this.size;
                for (Object element : elements) {
                    while (remove(element)) {
                    }
                }
                return oldSize != this.size;
            }
            default: {
                int oldSize = this.size;
                for (Object element : elements) {
                    while (remove(element)) {
                    }
                }
                return oldSize != this.size;
            }
        }
    }

    @Override
    public final boolean retainAll(Collection elements) {
        switch (this.variant) {
            case 0: {
                elements.getClass();
                int oldSize = this.size;
                // Walks from the last element down to start, so removals do not shift elements not
                // yet checked; each element absent from elements is removed from backing, and the
                // end drops by one.
                int i = oldSize - 1;
                if (this.start <= i) {
                    while (true) {
                        // Membership is decided by elements.contains, so the collection's own
                        // equality rules apply here rather than EqualityUtils.areEqual.
                        if (!elements.contains(this.backing.get(i))) {
                            this.backing.remove(i);
                            this.size--;
                        }
                        if (i == this.start) {
                            break;
                        }
                        i--;
                    }
                }
                return oldSize != this.size;
            }
            default: {
                int oldSize = this.size;
                int i = oldSize - 1;
                if (this.start <= i) {
                    while (true) {
                        if (!elements.contains(this.backing.get(i))) {
                            this.backing.remove(i);
                            this.size--;
                        }
                        if (i == this.start) {
                            break;
                        }
                        i--;
                    }
                }
                return oldSize != this.size;
            }
        }
    }

    @Override
    public final Object set(int index, Object element) {
        switch (this.variant) {
            case 0:
                // Replaces in place without moving the end and returns the old element from
                // backing.set.
                ListIndexChecks.checkElementIndex(index, this);
                return this.backing.set(index + this.start, element);
            default:
                SubListIndexChecks.checkElementIndex(index, this);
                return this.backing.set(index + this.start, element);
        }
    }

    @Override
    public final int size() {
        switch (this.variant) {
            case 0:
                // The count is end minus start: start 2 and end 5 give 3.
                return this.size - this.start;
            default:
                return this.size - this.start;
        }
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        switch (this.variant) {
            case 0:
                // fromIndex and toIndex are view indices, and the new view's backing is this view,
                // so the inner view reaches backing through this view's own offset.
                ListIndexChecks.checkRangeIndexes(fromIndex, toIndex, this);
                return new SubListView(this, fromIndex, toIndex, 0);
            default:
                SubListIndexChecks.checkRangeIndexes(fromIndex, toIndex, this);
                return new SubListView(this, fromIndex, toIndex, 1);
        }
    }

    @Override
    public final Object[] toArray(Object[] array) {
        switch (this.variant) {
            case 0:
                array.getClass();
                // Both array forms copy this view's elements through ComparisonUtil helpers that
                // are given the view itself.
                return ComparisonUtil.toTypedArray(this, array);
            default:
                return ComparisonUtil.toTypedArray(this, array);
        }
    }

    @Override
    public final Object[] toArray() {
        switch (this.variant) {
            case 0:
                return ComparisonUtil.toObjectArray(this);
            default:
                return ComparisonUtil.toObjectArray(this);
        }
    }

    /** A read-only list's view (PersistentList.subList): variant 1. */
    public SubListView(List list, int start, int end) {
        this(list, start, end, 1);
    }

    public SubListView(List list, int start, int end, int i) {
        this.variant = i;
        this.backing = list;
        this.start = start;
        // The end is stored in size, so a view from 1 to 4 starts with three elements.
        this.size = end;
    }

    @Override
    public final ListIterator listIterator(int index) {
        switch (this.variant) {
            case 0:
                return new ListCursor(index, 0, this);
            default:
                return new ListCursor(index, 1, this);
        }
    }

    @Override
    public final boolean add(Object element) {
        switch (this.variant) {
            case 0:
                // Inserts at the end index, then advances it: with start 2 and end 5, the element
                // lands at backing index 5 and the end becomes 6.
                this.backing.add(this.size++, element);
                return true;
            default:
                this.backing.add(this.size++, element);
                return true;
        }
    }

    @Override
    public final boolean addAll(Collection elements) {
        switch (this.variant) {
            case 0:
                elements.getClass();
                // Inserts at the end index and advances the end by the collection's size.
                this.backing.addAll(this.size, elements);
                this.size = elements.size() + this.size;
                return elements.size() > 0;
            default:
                this.backing.addAll(this.size, elements);
                int added = elements.size();
                this.size += added;
                return added > 0;
        }
    }

    @Override
    public final Object remove(int index) {
        switch (this.variant) {
            case 0: {
                ListIndexChecks.checkElementIndex(index, this);
                // After the index check, the element at index plus start is removed from backing,
                // and the end moves back by one.
                Object removed = this.backing.remove(index + this.start);
                this.size--;
                return removed;
            }
            default: {
                SubListIndexChecks.checkElementIndex(index, this);
                Object removed = this.backing.remove(index + this.start);
                this.size--;
                return removed;
            }
        }
    }
}
