/*
 * Wraps one of two iterators behind a single Iterator type. With caseIndex 0 it walks a
 * PersistentMap's entries through a PersistentMapIterator and supports remove. With caseIndex 1 it
 * walks a ReadOnlyContainer's items and rejects remove.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class DelegatingIterator implements Iterator, KMappedMarker {
    public final int caseIndex;
    public final Iterator delegate;

    public DelegatingIterator(PersistentMap map) {
        caseIndex = 0;
        // Eight node iterators, each holding a back-reference to this wrapper, are handed to the
        // map iterator.
        NodeIterator[] nodeIterators = new NodeIterator[8];
        for (int i = 0; i < 8; i++) {
            nodeIterators[i] = new EntryNodeIterator(this);
        }
        delegate = new PersistentMapIterator(map, nodeIterators);
    }

    @Override
    public final boolean hasNext() {
        switch (caseIndex) {
            case 0:
                // Case 0 reads the map iterator's hasMore field instead of calling hasNext.
                return ((PersistentMapIterator) delegate).hasMore;
            default:
                return delegate.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (caseIndex) {
            case 0:
                return (Map.Entry) ((PersistentMapIterator) delegate).next();
            default:
                return (ContainerItem) delegate.next();
        }
    }

    @Override
    public final void remove() {
        switch (caseIndex) {
            case 0:
                ((PersistentMapIterator) delegate).remove();
                return;
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public DelegatingIterator(ReadOnlyContainer container) {
        caseIndex = 1;
        delegate = container.items.iterator();
    }
}
