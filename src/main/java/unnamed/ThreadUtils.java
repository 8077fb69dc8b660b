/*
 * Generic helpers over raw Iterable and Collection values, taking a fast path when the argument is
 * already a Collection.
 */
package unnamed;

import java.util.Collection;

/** Collection helpers under the stats loader's holder name (Kotlin's collectionSizeOrDefault and addAll). */
public final class ThreadUtils {
    private ThreadUtils() {
    }

    /** The size of a collection, else the default (a size hint for a list's capacity). */
    public static int collectionSizeOrDefault(Iterable items, int defaultSize) {
        return items instanceof Collection ? ((Collection) items).size() : defaultSize;
    }

    /** Adds every element of elements to target; true if target changed. */
    public static boolean addAll(Collection target, Iterable elements) {
        if (elements instanceof Collection) {
            return target.addAll((Collection) elements);
        }
        // A plain Iterable is added one element at a time, and changed turns true if any single
        // add succeeds, so a set that already holds every element returns false.
        boolean changed = false;
        for (Object element : elements) {
            if (target.add(element)) {
                changed = true;
            }
        }
        return changed;
    }
}
