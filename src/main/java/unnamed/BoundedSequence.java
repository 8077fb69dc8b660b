/*
 * Wraps source behind a limit of 2: select(n) returns the shared empty collection once n reaches
 * 2, else a SlicedItemCollection over source with n and 2, and iteration runs through
 * SourceSelectorIterator over this selector.
 */
package unnamed;

import java.util.Iterator;

public final class BoundedSequence implements ItemCollection, SourceSelector {
    public final ItemCollection source;

    public BoundedSequence(ItemCollection source) {
        this.source = source;
    }

    @Override
    public final ItemCollection select(int n) {
        if (n >= 2) {
            return EmptyItemCollection.INSTANCE;
        }
        return new SlicedItemCollection(source, n, 2);
    }

    @Override
    public final ItemCollection take() {
        return this;
    }

    @Override
    public final Iterator iterator() {
        return new SourceSelectorIterator(this);
    }
}
