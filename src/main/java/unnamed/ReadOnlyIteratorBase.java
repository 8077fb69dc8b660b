/*
 * hasNext and next stay abstract, and any remove call throws UnsupportedOperationException with no
 * message.
 */
package unnamed;

import java.util.Iterator;

/**
 * Base of read-only iterators: remove is not supported.
 */
public abstract class ReadOnlyIteratorBase implements Iterator {
    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
