/*
 * A list iterator over a backing List whose cursor follows one of two conventions, chosen by kind.
 * In kind 0, cursor is the index of the element last passed going forward, so next pre-increments.
 * In kind 1, cursor is the index next() will return, as in java.util.ListIterator. lastWasPrevious
 * records the direction of the last move so that remove and set can find the element just
 * returned. Every change goes straight to the list.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

public final class ListCursor implements ListIterator, MutableIteratorMarker {
    public final int kind;
    public final List items;
    public int cursor;
    /** Whether the last element returned came from previous() rather than next(). */
    public boolean lastWasPrevious;

    /**
     * The cursor starts at index only for kind 1; every other kind starts at index - 1, which
     * matches the kind 0 convention.
     */
    public ListCursor(int index, int kind, List items) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.items = items;
                this.cursor = index;
                return;
            default:
                this.items = items;
                this.cursor = index - 1;
                return;
        }
    }

    @Override
    public final void add(Object element) {
        switch (this.kind) {
            case 0:
                // The element goes after the cursor and the cursor moves onto it. For example,
                // cursor 2 inserts at 3 and leaves cursor at 3, so the following next() returns
                // the element after the inserted one.
                this.items.add(++this.cursor, element);
                return;
            default:
                // Inserts before the element next() would return, then steps past it, so the new
                // element is not returned by next.
                this.items.add(this.cursor, element);
                this.cursor++;
                return;
        }
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.cursor < this.items.size() - 1;
            default:
                return this.cursor < this.items.size();
        }
    }

    @Override
    public final boolean hasPrevious() {
        switch (this.kind) {
            case 0:
                return this.cursor >= 0;
            default:
                return this.cursor > 0;
        }
    }

    @Override
    public final Object next() {
        this.lastWasPrevious = false;
        switch (this.kind) {
            case 0:
                return this.items.get(++this.cursor);
            default:
                return this.items.get(this.cursor++);
        }
    }

    @Override
    public final int nextIndex() {
        switch (this.kind) {
            case 0:
                return this.cursor + 1;
            default:
                return this.cursor;
        }
    }

    @Override
    public final Object previous() {
        this.lastWasPrevious = true;
        switch (this.kind) {
            case 0:
                return this.items.get(this.cursor--);
            default:
                return this.items.get(--this.cursor);
        }
    }

    @Override
    public final int previousIndex() {
        switch (this.kind) {
            case 0:
                return this.cursor;
            default:
                return this.cursor - 1;
        }
    }

    @Override
    public final void remove() {
        // Deletes the element last returned: after previous() that is the one after the cursor in
        // kind 0 and the one at it in other kinds; there is no check for a preceding next or
        // previous call.
        switch (this.kind) {
            case 0:
                // In kind 0 with cursor 2 after next(), index 2 is removed and the cursor moves to
                // 1. After a previous() that returned index 2, the cursor is already 1, so index 2
                // is removed and the cursor stays.
                this.items.remove(this.lastWasPrevious ? this.cursor + 1 : this.cursor--);
                return;
            default:
                this.items.remove(this.lastWasPrevious ? this.cursor : --this.cursor);
                return;
        }
    }

    @Override
    public final void set(Object element) {
        switch (this.kind) {
            case 0:
                // set picks its index by the same rule as remove but never moves the cursor.
                this.items.set(this.lastWasPrevious ? this.cursor + 1 : this.cursor, element);
                return;
            default:
                this.items.set(this.lastWasPrevious ? this.cursor : this.cursor - 1, element);
                return;
        }
    }
}
