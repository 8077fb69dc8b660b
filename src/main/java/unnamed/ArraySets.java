/*
 * Builds insertion-ordered sets from arrays; the LinkedHashSet drops duplicates and keeps each
 * value where it first occurred.
 */
package unnamed;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/** Kotlin's setOf / toSet over an array: a set of the items in their order. */
public final class ArraySets {
    private ArraySets() {
    }

    public static Set toSet(Object[] items) {
        return new LinkedHashSet(Arrays.asList(items));
    }

    public static Set setOf(Object[] items) {
        // setOf is an alias of toSet, so it also returns a mutable LinkedHashSet.
        return toSet(items);
    }
}
