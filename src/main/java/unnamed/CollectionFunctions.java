/*
 * Static list and iterable helpers that build new collections and leave their arguments
 * unmodified. The copy helpers keep encounter order: toMutableList copies into an ArrayList,
 * toMutableSet copies into a LinkedHashSet that keeps only the first of each duplicate, and
 * sortedWith and toSet build on these. joinToString first resolves a bitmask of defaults, then
 * builds the text in one StringBuilder pass.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * Collection helpers: firstOrNull first element or null, joinToString join to a string, last last
 * element, plus and plusElement concatenate, sortedWith sort with a comparator, take the first n,
 * toMutableList copy to a list, toMutableSet copy to an ordered mutable set, toSet copy to an
 * ordered set.
 */
public abstract class CollectionFunctions {
    /**
     * Returns null both for an empty list and for a list whose first element is null, so callers
     * cannot tell the two apart.
     */
    public static Object firstOrNull(List list) {
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * Joins the elements with separator between them. In mask, bit 2 leaves out prefix, bit 4
     * postfix and bit 32 transform (each then counts as empty or absent); bit 1 would default the
     * separator to ", ".
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        // Each mask bit replaces its argument with a default before use, so a masked argument may
        // be passed as null. For example, mask 6 keeps separator and transform but uses empty
        // prefix and postfix.
        if ((mask & 1) != 0) {
            separator = ", ";
        }
        if ((mask & 2) != 0) {
            prefix = "";
        }
        if ((mask & 4) != 0) {
            postfix = "";
        }
        if ((mask & 32) != 0) {
            transform = null;
        }
        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        int count = 0;
        for (Object item : items) {
            // Counting before appending puts the separator only between elements. For example, [a,
            // b, c] joined with "-" gives a-b-c.
            if (++count > 1) {
                builder.append(separator);
            }
            if (transform != null) {
                // The transform's result is cast to CharSequence, so it must return text.
                builder.append((CharSequence) transform.invoke(item));
            } else if (item == null || item instanceof CharSequence) {
                // A null item also takes this branch, and StringBuilder writes it as "null".
                builder.append((CharSequence) item);
            } else if (item instanceof Character) {
                builder.append(((Character) item).charValue());
            } else {
                builder.append(item.toString());
            }
        }
        builder.append(postfix);
        return builder.toString();
    }

    public static Object last(List list) {
        // Unlike firstOrNull, an empty list is an error here, not a null result.
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }

    public static ArrayList plus(Collection first, Iterable second) {
        ArrayList result;
        // When second is a Collection its size is known, so the result is presized to hold both
        // parts and never has to grow.
        if (second instanceof Collection) {
            result = new ArrayList(first.size() + ((Collection) second).size());
            result.addAll(first);
            result.addAll((Collection) second);
        } else {
            // A plain Iterable has no size, so the result starts as a copy of first and then takes
            // second's items one by one.
            result = new ArrayList(first);
            for (Object item : second) {
                result.add(item);
            }
        }
        return result;
    }

    public static ArrayList plusElement(Collection list, Object element) {
        // Presized for exactly one more element than the source list.
        ArrayList result = new ArrayList(list.size() + 1);
        result.addAll(list);
        result.add(element);
        return result;
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        // The cast holds because toMutableList always returns an ArrayList. Sorting that copy
        // leaves items untouched.
        ArrayList result = (ArrayList) toMutableList(items);
        // Collections.sort is stable, so elements the comparator treats as equal keep their
        // original order.
        Collections.sort(result, comparator);
        return result;
    }

    public static List take(Iterable items, int count) {
        // A count of 0 gives an empty list. A count larger than the source simply gives every
        // element.
        if (count < 0) {
            throw new IllegalArgumentException("Requested element count " + count + " is less than zero.");
        }
        ArrayList result = new ArrayList();
        Iterator iterator = items.iterator();
        // The loop stops as soon as count elements are taken, so an unbounded iterator is never
        // read past that point.
        while (result.size() < count && iterator.hasNext()) {
            result.add(iterator.next());
        }
        return result;
    }

    public static List toMutableList(Iterable items) {
        if (items instanceof Collection) {
            return new ArrayList((Collection) items);
        }
        ArrayList result = new ArrayList();
        for (Object item : items) {
            result.add(item);
        }
        return result;
    }

    public static Set toMutableSet(Iterable items) {
        if (items instanceof Collection) {
            // LinkedHashSet keeps first-seen order and drops later duplicates. For example, [b, a,
            // b] becomes [b, a].
            return new LinkedHashSet((Collection) items);
        }
        LinkedHashSet result = new LinkedHashSet();
        for (Object item : items) {
            result.add(item);
        }
        return result;
    }

    public static Set toSet(Iterable items) {
        // Returns the same mutable LinkedHashSet, not a read-only view, so callers can still
        // change it.
        return toMutableSet(items);
    }
}
