/*
 * Singleton whose iterator yields nothing and whose select and take return itself, so chained
 * calls never allocate and always stay empty.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;

/** The sequence with no items (Kotlin's EmptySequence); selecting from it or taking stays empty. */
public final class EmptyItemCollection implements ItemCollection, SourceSelector {
    public static final EmptyItemCollection INSTANCE = new EmptyItemCollection();

    private EmptyItemCollection() {
    }

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public ItemCollection select(int position) {
        // Any position, even a negative one, gives back this same empty collection.
        return this;
    }

    @Override
    public ItemCollection take() {
        return this;
    }
}
