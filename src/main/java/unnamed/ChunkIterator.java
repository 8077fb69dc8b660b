/*
 * A read-only iterator over a ChunkSource from a given index, tied to a ComposeScreens owner. It
 * records the source's modCount when it is built.
 */
package unnamed;

import java.util.Iterator;

public final class ChunkIterator implements Iterator, ReadOnlyMarker {

    public int cursor;
    public final ChunkSource source;
    public final int index;
    public final ComposeScreens owner;
    public final int expectedModCount;

    public ChunkIterator(ChunkSource chunkSource, int i, ChunkGroup chunkGroup, ComposeScreens composeScreens) {
        this.source = chunkSource;
        this.index = i;
        this.owner = composeScreens;
        // A snapshot of the source's modCount at construction, kept so it can be compared with
        // later values.
        this.expectedModCount = chunkSource.modCount;
    }

    @Override
    public final boolean hasNext() {
        throw null;
    }

    @Override
    public final Object next() {
        throw null;
    }

    @Override
    public final void remove() {
        // Removal is always refused with UnsupportedOperationException, matching the
        // ReadOnlyMarker contract.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
