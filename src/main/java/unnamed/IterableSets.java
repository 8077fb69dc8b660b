/*
 * Copies an iterable into a LinkedHashSet, which drops duplicates and keeps first-seen order; e.g.
 * a, b, a gives {a, b}.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** Collection helpers: i the set of an iterable's elements, in their order. */
public final class IterableSets {
    private IterableSets() {
    }

    @SuppressWarnings("unchecked")
    public static Set toSet(Iterable elements) {
        LinkedHashSet result = new LinkedHashSet();
        for (Object element : elements) {
            result.add(element);
        }
        return result;
    }
}
