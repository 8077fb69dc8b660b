/*
 * Adds two collection helpers to the inherited ones. plusElement returns a fresh list with one
 * element appended, and asSequence views an iterable as a LineSequence without copying it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Another name for the collection helpers (CollectionUtils2, which it extends: toSet, toList,
 * sortedWith, plus, distinct, firstOrNull, drop); plusElement gives an ArrayList; asSequence is a sequence over an iterable's items.
 */
public abstract class CollectionsKt extends CollectionUtils2 {

    public static ArrayList plusElement(Collection items, Object element) {
        // The copy leaves the input collection unchanged, and a null collection fails here.
        ArrayList out = new ArrayList(items);
        out.add(element);
        return out;
    }

    public static LineSequence asSequence(Iterable items) {
        return new LineSequence() {
            @Override
            public Iterator iterator() {
                // Each call asks items for a new iterator, so the sequence can be walked again
                // whenever the iterable allows it.
                return items.iterator();
            }
        };
    }
}
