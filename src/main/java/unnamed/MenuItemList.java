/*
 * An append-mostly list over a backing array. add and addAll grow the array through
 * ensureCapacity, get checks the index against size, and removeAt and clear null out freed slots
 * so removed elements are not kept reachable.
 */
package unnamed;

import java.util.Arrays;

/**
 * A growable list of objects over a backing array (MutableObjectList): items[0..size) hold the
 * elements. The composer's change lists and the multi-value maps keep their values in it.
 */
public class MenuItemList {
    public Object[] items;
    public int size;

    public MenuItemList() {
        this(16);
    }

    public MenuItemList(int initialCapacity) {
        // A negative capacity becomes 0. The first add then grows the array to 1, since max(1, 0 *
        // 3 / 2 + 1) = 1.
        items = new Object[Math.max(initialCapacity, 0)];
    }

    private void ensureCapacity(int capacity) {
        if (items.length < capacity) {
            // Grows by about half or to the exact need, whichever is larger. For example, adding a
            // 17th element to a 16-slot array gives max(17, 25) = 25 slots.
            items = Arrays.copyOf(items, Math.max(capacity, items.length * 3 / 2 + 1));
        }
    }

    public boolean add(Object element) {
        ensureCapacity(size + 1);
        items[size++] = element;
        return true;
    }

    public boolean addAll(MenuItemList elements) {
        // An empty source leaves the list unchanged and returns false.
        if (elements.size == 0) {
            return false;
        }
        ensureCapacity(size + elements.size);
        System.arraycopy(elements.items, 0, items, size, elements.size);
        size += elements.size;
        return true;
    }

    public Object get(int index) {
        if (index < 0 || index >= size) {
            // Checks against size, not the array length, so unused slots are never returned. On an
            // empty list the message reads "0..-1".
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (size - 1));
        }
        return items[index];
    }

    /** The index of the first element equal to element, or -1 when there is none. */
    public int indexOf(Object element) {
        for (int i = 0; i < size; i++) {
            if (java.util.Objects.equals(items[i], element)) {
                return i;
            }
        }
        return -1;
    }

    public Object removeAt(int index) {
        Object removed = get(index);
        // Shifts the tail left by one, then nulls the old last slot.
        System.arraycopy(items, index + 1, items, index, size - index - 1);
        items[--size] = null;
        return removed;
    }

    public Object first() {
        if (size == 0) {
            throw new java.util.NoSuchElementException("ObjectList is empty.");
        }
        return items[0];
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public void clear() {
        // Only the used slots are nulled; the array keeps its length for reuse.
        Arrays.fill(items, 0, size, null);
        size = 0;
    }
}
