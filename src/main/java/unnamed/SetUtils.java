/*
 * Static helpers that each return a new LinkedHashSet and leave their inputs untouched.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/** Kotlin's setOf, plus and minus on sets: each result is a new ordered set. */
public final class SetUtils {
    private SetUtils() {}

    public static Set setOf(Object[] items) {
        return new LinkedHashSet(Arrays.asList(items));
    }

    /**
     * Builds a one-element set; a null item is kept as that single element.
     */
    public static Set setOf(Object item) {
        LinkedHashSet result = new LinkedHashSet();
        result.add(item);
        return result;
    }

    public static LinkedHashSet plus(Set set, Iterable items) {
        LinkedHashSet result = new LinkedHashSet(set);
        // Items already present keep their earlier position; new ones are appended in iteration
        // order.
        for (Object item : items) result.add(item);
        return result;
    }

    public static Set minus(Set set, Collection items) {
        LinkedHashSet result = new LinkedHashSet(set);
        // Removes every element equal to one in items; items that are absent are ignored.
        result.removeAll(items);
        return result;
    }
}
