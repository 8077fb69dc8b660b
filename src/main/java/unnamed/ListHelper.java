/*
 * Bulk add with a fast path for collections.
 */
package unnamed;

import java.util.Collection;

/**
 * Adds every element of an iterable to a collection (Kotlin's addAll over an Iterable).
 * MutableCollections is another name for it and extends it.
 */
public class ListHelper {
    protected ListHelper() {
    }

    public static boolean addAll(Collection target, Iterable elements) {
        // A Collection goes straight to the target's own addAll; other iterables are added one by
        // one, and the result is true if any add changed the target, e.g. adding [a, a] to an
        // empty set gives true.
        if (elements instanceof Collection) return target.addAll((Collection) elements);
        boolean changed = false;
        for (Object e : elements) changed |= target.add(e);
        return changed;
    }

    public static boolean addAllInto(Collection target, Iterable elements) {
        return addAll(target, elements);
    }
}
