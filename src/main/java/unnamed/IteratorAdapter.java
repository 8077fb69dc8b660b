/*
 * Wraps another iterator and forwards hasNext and next to it unchanged. remove is not overridden,
 * so it keeps Iterator's default, which throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;

/**
 * An iterator over another iterator's elements, in its order (the iterator a sequence's terminal
 * operation, such as maxByOrNull, walks): hasNext and next pass through to the source.
 */
public final class IteratorAdapter implements Iterator {
    private final Iterator source;

    public IteratorAdapter(Iterator source) {
        this.source = source;
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        return source.next();
    }
}
