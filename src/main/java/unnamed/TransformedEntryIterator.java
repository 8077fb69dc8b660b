/*
 * Passes each source element through function at the moment next is called; nothing is read ahead
 * or stored.
 */
package unnamed;

import java.util.Iterator;

/**
 * An iterator that hands out each element of another iterator through a function (Guava's
 * Iterators.transform; TransformedMultimap.entryIterator); remove removes from the source.
 */
public final class TransformedEntryIterator implements Iterator {
    public final Iterator source;
    public final ActionDispatcher function;

    public TransformedEntryIterator(Iterator source, ActionDispatcher function) {
        this.source = source;
        this.function = function;
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        // The function runs once per next, so two passes over the same source call it twice for
        // each element.
        return function.apply(source.next());
    }

    @Override
    public void remove() {
        // The source's rules apply: removing before next, or twice in a row, fails as the source
        // decides.
        source.remove();
    }
}
