/*
 * Adds items into target, preferring the collection's bulk addAll and otherwise adding one item at
 * a time.
 */
package unnamed;

import java.util.Collection;

/**
 * Kotlin's addAll(Iterable): adds every item of items to target; true when target changed.
 * Another name for CollectionUtils, which it extends.
 */
public abstract class CollectionUtil extends CollectionUtils {
    public static boolean addAll(Collection target, Iterable items) {
        if (items instanceof Collection) return target.addAll((Collection) items);
        boolean changed = false;
        // OR-accumulation makes the result true if at least one add changed target. A set that
        // already holds every item returns false.
        for (Object item : items) changed |= target.add(item);
        return changed;
    }
}
