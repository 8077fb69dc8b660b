/*
 * Walks a list from front to back by index, calling size and get on each step, so it suits
 * random-access lists such as enum entry lists.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/** Iterates a read-only list by index (Kotlin's AbstractList iterator), as over enum entries. */
public class EnumIterator implements Iterator {
    public final List list;
    public int index;

    public EnumIterator(List list) {
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        // The post-increment returns the current slot and then advances. Past the end, hasNext is
        // false and next throws NoSuchElementException.
        return list.get(index++);
    }
}
