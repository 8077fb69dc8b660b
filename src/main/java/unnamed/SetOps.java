/*
 * Static set helpers that each copy into a new LinkedHashSet, so the inputs stay untouched and
 * duplicates collapse to their first position.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Kotlin's set helpers: orderedSetOf/setOf keep the given order (a LinkedHashSet); plusElement,
 * minusElement and minusSet make a new set and leave the given one unchanged.
 */
public final class SetOps {
    private SetOps() {}

    public static Set orderedSetOf(Object... items) {
        // Arrays.asList wraps the array without copying it; the LinkedHashSet then keeps each
        // item's first position, so (a, b, a) gives [a, b].
        return new LinkedHashSet(Arrays.asList(items));
    }

    public static Set setOf(Object[] items) {
        // Only forwards to orderedSetOf, so the two always give the same result.
        return orderedSetOf(items);
    }

    public static Set plusElement(Set set, Object element) {
        LinkedHashSet result = new LinkedHashSet(set);
        result.add(element);
        return result;
    }

    public static Set minusElement(Set set, Object element) {
        LinkedHashSet result = new LinkedHashSet(set);
        result.remove(element);
        return result;
    }

    public static Set minusSet(Set set, Collection elements) {
        LinkedHashSet result = new LinkedHashSet(set);
        // Removes every element equal to one in elements; elements that are absent are ignored.
        result.removeAll(elements);
        return result;
    }
}
