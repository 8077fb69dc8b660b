/*
 * Set helpers whose copying operations build a new LinkedHashSet instead of changing their
 * arguments, so results keep encounter order: the receiver's elements first, then any added ones.
 * Each starts by calling getClass on its arguments, which throws NullPointerException for a null.
 * Capacities go through BitsHelpers.mapCapacity, sized from the expected element count.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class KotlinSets extends SingletonSets {
    /**
     * Copy of the set without the first element equal to obj; later equal elements, if any, are
     * kept and order is preserved.
     */
    public static LinkedHashSet minusElement(Set set, Object obj) {
        set.getClass();
        LinkedHashSet result = new LinkedHashSet<>(BitsHelpers.mapCapacity(set.size()));
        boolean removed = false;
        for (Object next : set) {
            boolean keep = true;
            if (!removed && LanguageChecks.areEqual(next, obj)) {
                removed = true;
                keep = false;
            }
            if (keep) {
                result.add(next);
            }
        }
        return result;
    }

    public static Set minus(Set set, AbstractSet abstractSet) {
        set.getClass();
        abstractSet.getClass();
        // Nothing to remove, so the result is just a copy of set.
        if (abstractSet.isEmpty()) {
            return CollectionFunctions.toSet((Collection)set);
        }
        if (abstractSet instanceof Set) {
            LinkedHashSet linkedHashSet = new LinkedHashSet<>();
            for (Object obj : set) {
                // Order follows set, and membership is tested with the argument's own contains.
                if (!abstractSet.contains(obj)) {
                    linkedHashSet.add(obj);
                }
            }
            return linkedHashSet;
        }
        // Fallback that relies on removeAll for non-set collections.
        LinkedHashSet remaining = new LinkedHashSet<>((Collection)set);
        remaining.removeAll((Collection)abstractSet);
        return remaining;
    }

    public static LinkedHashSet plus(KotlinSet first, Iterable iterable) {
        int i;
        first.getClass();
        iterable.getClass();
        Integer size = iterable instanceof Collection ? Integer.valueOf(((Collection)iterable).size()) : null;
        if (size != null) {
            // Capacity example: a 3-element set plus a 4-element list sizes for 7, while a
            // 4-element non-collection iterable sizes for 6.
            i = first.size() + size.intValue();
        } else {
            // Unknown iterable size: guess twice the first set's size to limit rehashing.
            i = first.size() * 2;
        }
        LinkedHashSet result = new LinkedHashSet<>(BitsHelpers.mapCapacity(i));
        // Adding first before the iterable keeps first's order and leaves repeated elements where
        // they first appeared.
        result.addAll(first);
        CollectionAddHelpers.addAll(result, iterable);
        return result;
    }

    public static LinkedHashSet plusElement(Set set, Object obj) {
        set.getClass();
        LinkedHashSet result = new LinkedHashSet<>(BitsHelpers.mapCapacity(set.size() + 1));
        result.addAll((Collection)set);
        // An obj already in the set leaves the copy's size and order unchanged.
        result.add(obj);
        return result;
    }

    public static Set setOf(Object... args) {
        int length = args.length;
        if (length == 0) {
            // No arguments yields the shared empty set; one argument uses the single-element set.
            return EmptySets.EMPTY;
        }
        if (length != 1) {
            // Arguments are added in order and repeats collapse: setOf(a, b, a) gives [a, b].
            LinkedHashSet result = new LinkedHashSet<>(BitsHelpers.mapCapacity(args.length));
            for (Object obj : args) {
                result.add(obj);
            }
            return result;
        }
        return SingletonSets.setOf(args[0]);
    }
}
