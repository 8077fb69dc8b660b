/*
 * Adds every element of an iterable to a collection and reports whether it changed. A Collection
 * source is handed to addAll; any other iterable is looped over.
 */
package unnamed;

import java.util.Collection;

/** Kotlin's MutableCollection.addAll(elements) as compiled calls name it. */
public final class CollectionAppend {
    private CollectionAppend() {
    }

    /** Adds every element of elements to collection; true when the collection changed. */
    public static boolean addAll(Collection collection, Iterable elements) {
        if (elements instanceof Collection) {
            return collection.addAll((Collection) elements);
        }
        boolean changed = false;
        for (Object element : elements) {
            // A duplicate rejected by a Set makes add return false, which leaves changed as it
            // was.
            if (collection.add(element)) {
                changed = true;
            }
        }
        return changed;
    }
}
