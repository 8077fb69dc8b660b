/*
 * Iterates a list backwards without copying it, so later changes to the list show through.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

/** A list seen from its last element to its first (Kotlin's asReversed for iteration). */
public final class ReverseIterable implements Iterable {
    public final List list;

    public ReverseIterable(List list) {
        this.list = list;
    }

    @Override
    public Iterator iterator() {
        // Each call starts a new list iterator past the last element, so the list can be walked in
        // reverse any number of times.
        return new ReverseIterator(list.listIterator(list.size()));
    }
}
