/*
 * Array-backed stack that grows by copying.
 */
package unnamed;

import java.util.Arrays;

/**
 * A growable stack of nodes for tree walks: add/push put an item on top, removeAt takes one out
 * (the top with size - 1); size is the count.
 */
public final class NodeStack<T> {
    public T[] items;
    public int size;

    public NodeStack(T[] items) {
        this.items = items;
    }

    public final void add(T item) {
        if (size == items.length) {
            // Grows to twice the size, but at least 16 slots: an empty array becomes 16 slots, and
            // a full one of 16 becomes 32.
            items = Arrays.copyOf(items, Math.max(16, size * 2));
        }
        items[size++] = item;
    }

    public final void push(T item) {
        add(item);
    }

    public final T removeAt(int index) {
        T item = items[index];
        // Shifts the items above index down by one, so removing the top shifts nothing; the freed
        // slot is then nulled so the stack keeps no reference to the item.
        System.arraycopy(items, index + 1, items, index, size - index - 1);
        items[--size] = null;
        return item;
    }
}
