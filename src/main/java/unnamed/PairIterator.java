/*
 * Walks a header list by position, pairing each header name with its value.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterates the headers of a HeaderList as name/value Couples, in order. */
public final class PairIterator implements Iterator {
    private final HeaderList headers;
    /**
     * Starts at 0 and only goes up; nothing resets it, so a fresh iterator is needed for each
     * pass.
     */
    private int index;

    public PairIterator(HeaderList headers) {
        this.headers = headers;
    }

    @Override
    public boolean hasNext() {
        return index < headers.size();
    }

    @Override
    public Object next() {
        // Past the end, next throws instead of reading out of range.
        if (!hasNext()) throw new NoSuchElementException();
        Couple pair = new Couple(headers.name(index), headers.value(index));
        // The index moves on only after the pair is built, so a failing read leaves the position
        // where it was.
        index++;
        return pair;
    }
}
