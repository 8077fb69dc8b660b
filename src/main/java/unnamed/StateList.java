/*
 * A growable array list whose items and size fields are public, so callers can read them directly.
 * add doubles the array when it is full. clear nulls the used slots and keeps the capacity.
 */
package unnamed;

import java.util.Arrays;

/**
 * A growable list of objects over a plain array (items, size), as layout code reads it directly:
 * a selection's text transforms, the display cutout rectangles.
 */
public final class StateList {
    public Object[] items;
    public int size;

    public StateList() {
        this(4);
    }

    public StateList(int capacity) {
        // The capacity is at least 1, so doubling in add never stays at 0. For example, new
        // StateList(0) starts with one slot.
        items = new Object[Math.max(capacity, 1)];
    }

    public int size() {
        return size;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public boolean isNotEmpty() {
        return size != 0;
    }

    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + size);
        }
        return items[index];
    }

    public void add(Object item) {
        if (size == items.length) {
            // The array grows only when it is exactly full. Four items grow it to 8, then 16.
            items = Arrays.copyOf(items, size * 2);
        }
        items[size++] = item;
    }

    public void clear() {
        // Only slots below size are nulled, so cleared items can be collected while the array is
        // kept for reuse.
        Arrays.fill(items, 0, size, null);
        size = 0;
    }
}
