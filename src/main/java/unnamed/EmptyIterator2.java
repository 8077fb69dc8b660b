/*
 * Singleton iterator that is always exhausted: hasNext is false and next throws
 * NoSuchElementException, as Iterator requires past the end.
 */
package unnamed;

import java.util.NoSuchElementException;

/** The read-only iterator over nothing (Guava's empty UnmodifiableIterator); INSTANCE is shared. */
public final class EmptyIterator2 extends ReadOnlyIterator {
    public static final EmptyIterator2 INSTANCE = new EmptyIterator2();

    private EmptyIterator2() {
    }

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }
}
