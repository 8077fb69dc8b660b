/*
 * A ListIterator over any List. It keeps a cursor (index, the gap before the next element) and
 * lastIndex, the position last returned by next or previous, or -1 when no position is valid.
 * Every read and write goes through the list's own get, set, add and remove, so the list's own
 * rules and exceptions apply.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * The list iterator of a built list (Kotlin's ListBuilder.Itr): walks the list by index; set
 * and add go through the list, so a frozen list refuses them.
 */
public final class BuilderListIterator implements ListIterator {
    private final List list;
    private int index;
    /**
     * -1 after construction, add and remove, so set and remove each need a fresh next or previous
     * first.
     */
    private int lastIndex = -1;

    public BuilderListIterator(List list, int index) {
        this.list = list;
        this.index = index;
    }

    public boolean hasNext() { return index < list.size(); }
    public boolean hasPrevious() { return index > 0; }
    public int nextIndex() { return index; }
    public int previousIndex() { return index - 1; }

    public Object next() {
        if (index >= list.size()) throw new NoSuchElementException();
        // With index 2, next returns element 2, sets lastIndex to 2 and moves index to 3.
        lastIndex = index++;
        return list.get(lastIndex);
    }

    public Object previous() {
        if (index <= 0) throw new NoSuchElementException();
        lastIndex = --index;
        return list.get(lastIndex);
    }

    public void set(Object element) {
        if (lastIndex == -1) throw new IllegalStateException("Call next() or previous() before replacing element from the iterator.");
        list.set(lastIndex, element);
    }

    public void add(Object element) {
        // Inserts at the cursor and steps past the new element, so a following next returns the
        // element that was at that position: at index 1, x goes to slot 1 and index becomes 2.
        list.add(index++, element);
        lastIndex = -1;
    }

    public void remove() {
        if (lastIndex == -1) throw new IllegalStateException("Call next() or previous() before removing element from the iterator.");
        // If the list shrank since the last step, lastIndex is out of range; that is reported as
        // ConcurrentModificationException rather than an index error.
        if (lastIndex >= list.size()) throw new ConcurrentModificationException();
        list.remove(lastIndex);
        // After next, the cursor was one past the removed slot and steps back; after previous, it
        // already equals lastIndex and stays.
        index = lastIndex;
        lastIndex = -1;
    }
}
