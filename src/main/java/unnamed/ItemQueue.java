/*
 * A growable FIFO queue backed by one array, with size marking how many leading slots hold items.
 */
package unnamed;

import java.util.Arrays;

/** A queue of items over an array that grows as needed: added at the end, taken from the front. */
public final class ItemQueue {
    public Object[] content;
    public int size;

    /**
     * The given array becomes the backing store directly, and with size at 0 its existing slots
     * count as empty and are overwritten.
     */
    public ItemQueue(Object[] content) {
        this.content = content;
    }

    public void add(Object item) {
        if (size == content.length) {
            // Doubles the capacity with a floor of 16, so a zero-length array grows to 16, then
            // 32, then 64.
            content = Arrays.copyOf(content, Math.max(16, size * 2));
        }
        content[size++] = item;
    }

    /** Removes and returns the first item, or null when the queue is empty. */
    public Object poll() {
        if (size == 0) {
            return null;
        }
        Object first = content[0];
        // Each poll shifts every remaining item left by one. The vacated last slot is then cleared
        // so it holds no stale reference.
        System.arraycopy(content, 1, content, 0, --size);
        content[size] = null;
        return first;
    }

    public boolean isEmpty() {
        return size == 0;
    }
}
