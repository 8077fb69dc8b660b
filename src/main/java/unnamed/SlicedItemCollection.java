/*
 * The slice is lazy: it keeps only the source and two indices, and select and take return new
 * slices over the same source without copying. Its iterator walks the source from the beginning,
 * discarding items before start.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The items of source at positions start (inclusive) to end (exclusive) (Kotlin's SubSequence).
 * select(n) drops n more of them; take() keeps the first two.
 */
public class SlicedItemCollection implements ItemCollection, SourceSelector {
    public final ItemCollection source;
    public final int start;
    public final int end;

    public SlicedItemCollection(ItemCollection source, int start, int end) {
        // end may exceed the source's length; iteration then ends when the source runs out.
        if (start < 0 || end < start) {
            throw new IllegalArgumentException("start " + start + ", end " + end);
        }
        this.source = source;
        this.start = start;
        this.end = end;
    }

    @Override
    public ItemCollection select(int n) {
        // For example, start 2 and end 7 hold five items: select(3) gives start 5, end 7, and
        // select(5) or more gives the shared empty collection.
        return n >= end - start ? EmptyItemCollection.INSTANCE : new SlicedItemCollection(source, start + n, end);
    }

    @Override
    public ItemCollection take() {
        // With two or fewer items the slice itself is returned.
        return 2 >= end - start ? this : new SlicedItemCollection(source, start, start + 2);
    }

    @Override
    public Iterator iterator() {
        return new Iterator() {
            private final Iterator inner = source.iterator();
            private int position = 0;

            // position counts source items consumed, so the skip does its work once, on the first
            // hasNext or next.
            private void skip() {
                while (position < start && inner.hasNext()) {
                    inner.next();
                    position++;
                }
            }

            @Override
            public boolean hasNext() {
                skip();
                return position < end && inner.hasNext();
            }

            @Override
            public Object next() {
                skip();
                if (position >= end) {
                    throw new NoSuchElementException();
                }
                position++;
                return inner.next();
            }
        };
    }
}
