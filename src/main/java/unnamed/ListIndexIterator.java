package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/** An iterator over a list by index (AbstractList's IteratorImpl). */
public final class ListIndexIterator implements Iterator {
    public final List a;
    public int b;

    public ListIndexIterator(List list) {
        this.a = list;
    }

    @Override
    public final boolean hasNext() {
        return this.b < this.a.size();
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return this.a.get(this.b++);
    }
}
