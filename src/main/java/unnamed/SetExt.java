/*
 * The input set is copied into a LinkedHashSet, so its iteration order is kept and the input
 * itself is never modified.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** Kotlin's Set.minus(element): a new set, in the same order, without the element. */
public final class SetExt {
    private SetExt() {
    }

    public static Set minus(Set set, Object element) {
        LinkedHashSet result = new LinkedHashSet(set);
        result.remove(element);
        return result;
    }
}
