/*
 * Walks an IndexedMap's positions from 0 up to its size, reading the size live, so removals made
 * through this iterator are taken into account.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks an IndexedMap by index: kind 0 yields keys, any other kind values. remove deletes the
 * entry just returned.
 */
public final class IndexedMapIterator implements Iterator {
    public final IndexedMap map;
    public final int kind;
    public int index;
    /**
     * True only between a next call and the remove that follows it.
     */
    public boolean canRemove;

    public IndexedMapIterator(IndexedMap map, int kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.map.size;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int i = this.index++;
        this.canRemove = true;
        switch (this.kind) {
            case 0:
                return this.map.keyAt(i);
            default:
                return this.map.valueAt(i);
        }
    }

    @Override
    public final void remove() {
        if (!this.canRemove) {
            throw new IllegalStateException();
        }
        // Stepping back makes index point at the entry just returned, and removeAt then shifts the
        // following entry into that position, so none is skipped. Example: after next moves index
        // to 3, remove deletes slot 2, and the next call returns the entry that was at 3.
        this.index--;
        this.map.removeAt(this.index);
        this.canRemove = false;
    }
}
