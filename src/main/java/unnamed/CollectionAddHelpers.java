/*
 * Appends an iterable to a collection, using the target's own bulk addAll when the source is
 * already a Collection.
 */
package unnamed;

import java.util.Collection;

/** Collection helpers: y0 adds every element of an iterable to a collection. */
public final class CollectionAddHelpers {
    private CollectionAddHelpers() {
    }

    @SuppressWarnings("unchecked")
    public static boolean addAll(Collection target, Iterable elements) {
        if (elements instanceof Collection) {
            return target.addAll((Collection) elements);
        }
        boolean changed = false;
        for (Object element : elements) {
            // OR-accumulation makes the result true if any single add changed the target. For
            // example, adding [a, b] to a set that already holds a gives true.
            changed |= target.add(element);
        }
        return changed;
    }
}
