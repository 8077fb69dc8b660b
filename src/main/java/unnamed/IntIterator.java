/*
 * Lets subclasses yield ints without boxing through nextInt, while next() boxes for plain Iterator
 * users.
 */
package unnamed;

import java.util.Iterator;

/**
 * An iterator over ints that yields them unboxed through nextInt (Kotlin's IntIterator); hasMore
 * is what hasNext reports.
 */
public abstract class IntIterator implements Iterator<Integer> {
    /**
     * The base class never changes this flag, so each subclass must clear it in nextInt once the
     * last value is returned, or hasNext stays true.
     */
    public boolean hasMore;

    public abstract int nextInt();

    @Override
    public boolean hasNext() {
        return hasMore;
    }

    @Override
    public final Integer next() {
        // The result is autoboxed. remove keeps Iterator's default, which throws
        // UnsupportedOperationException.
        return nextInt();
    }
}
