/*
 * Most helpers first normalise their input, either through list for random access or through toSet
 * or toList for a one-pass copy, then copy subList windows. Bounds are clamped so that oversize
 * counts give short results instead of throwing. Empty input is handled per helper: first and
 * single throw, while last, firstOrNull and getOrNull return null. joinToString resolves its
 * defaults mask before a single StringBuilder pass.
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
 * The collection helpers of the Kotlin standard library (first, last, take, drop, distinct,
 * sorted, joinToString, ...) as static methods. The fullest of the collection helper names:
 * CollectionUtils2, ListUtils, CollectionSizes and Launch extend it. Where the callers pass the
 * count first (drop(n, list), getOrNull(i, list)) the overloads take it first. Results are new
 * lists; the arguments are never changed.
 */
public abstract class CollectionUtils {

    /**
     * Returns the argument itself when it is already a List, so changes to the result would show
     * in the caller's list. Any other iterable is copied once into an ArrayList.
     */
    static List list(Iterable items) {
        if (items instanceof List) return (List) items;
        ArrayList out = new ArrayList();
        for (Object o : items) out.add(o);
        return out;
    }

    /**
     * The entries of a picked import as the document uris they name (ImportTaskCoroutine's listings, which
     * ImportManager.importUris takes): a uri stays, a file or a path gives its file uri; one each.
     */
    public static List mapPaths(List entries) {
        ArrayList result = new ArrayList();
        // distinct drops repeated entries first and keeps first-seen order, so each path yields
        // only one uri.
        for (Object entry : distinct(entries)) {
            // A String is taken as a file path. Uri.fromFile then builds its file uri, and any
            // other entry passes through as it is.
            Object file = entry instanceof String ? new java.io.File((String) entry) : entry;
            result.add(file instanceof java.io.File ? android.net.Uri.fromFile((java.io.File) file) : file);
        }
        return result;
    }

    /** The leading times (numbers) of list that are not after limit, stopping at the first later one. */
    public static List takeUntil(List list, long limit) {
        ArrayList result = new ArrayList();
        for (Object item : list) {
            // Items must be Numbers. The first item after limit ends the scan even if later items
            // are smaller; for example, [1, 5, 2] with limit 3 gives [1].
            if (((Number) item).longValue() > limit) {
                break;
            }
            result.add(item);
        }
        return result;
    }

    public static int collectionSizeOrDefault(Iterable items, int defaultSize) {
        // Only a Collection reports its size. Other iterables are never iterated, so the default
        // is just an estimate.
        return items instanceof Collection ? ((Collection) items).size() : defaultSize;
    }

    public static int sizeOrDefault(Iterable items, int defaultSize) {
        return collectionSizeOrDefault(items, defaultSize);
    }

    public static Object first(List items) {
        // An empty list throws NoSuchElementException instead of returning null.
        if (items.isEmpty()) throw new NoSuchElementException("List is empty.");
        return items.get(0);
    }

    /** The last element, or null for an empty list. */
    public static Object last(List items) {
        // A null returned for an empty list is indistinguishable from a trailing null element.
        return items.isEmpty() ? null : items.get(items.size() - 1);
    }

    public static Object firstOrNull(List items) { return items.isEmpty() ? null : items.get(0); }
    public static Object firstItemOrNull(List items) { return firstOrNull(items); }
    public static Object firstItem(List items) { return first(items); }
    /**
     * Identical to last, which already returns null for an empty list.
     */
    public static Object lastOrNull(List items) { return last(items); }

    public static Object getOrNull(int index, List items) {
        // Negative and past-end indexes both give null. For example, index 3 on a 3-element list
        // gives null.
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    public static Object single(List items) {
        // Zero elements and two or more elements both throw, and the message says which case
        // occurred.
        if (items.size() != 1) {
            throw new IllegalArgumentException(items.isEmpty() ? "List is empty." : "List has more than one element.");
        }
        return items.get(0);
    }

    /**
     * Returns null for any size other than 1 instead of throwing.
     */
    public static Object singleItemOrNull(List items) { return items.size() == 1 ? items.get(0) : null; }

    /** The largest element, or null for none. */
    public static <T> T maxOrNull(Iterable items) {
        Comparable max = null;
        // Only a strictly greater element replaces max, so the first of several equal maxima is
        // kept. The elements must be Comparable with one another, and an empty iterable gives
        // null.
        for (Object o : items) if (max == null || max.compareTo(o) < 0) max = (Comparable) o;
        return (T) max;
    }

    public static List take(Iterable items, int n) {
        if (n < 0) throw new IllegalArgumentException("Requested element count " + n + " is less than zero.");
        List all = list(items);
        // n is clamped to the size, so take(3) on two items gives both. The subList window is then
        // copied, so the result is independent of items.
        return new ArrayList(all.subList(0, Math.min(n, all.size())));
    }

    /**
     * Unboxes n, so a null Integer throws NullPointerException.
     */
    public static List take(Iterable items, Integer n) { return take(items, n.intValue()); }

    public static List takeLast(int n, List items) {
        if (n < 0) throw new IllegalArgumentException("Requested element count " + n + " is less than zero.");
        // The start index is clamped at 0. For example, takeLast(5, [a, b]) gives [a, b].
        return new ArrayList(items.subList(Math.max(0, items.size() - n), items.size()));
    }

    public static List drop(int n, List items) {
        if (n < 0) throw new IllegalArgumentException("Requested element count " + n + " is less than zero.");
        // Dropping more elements than the list holds clamps to an empty list instead of throwing.
        return new ArrayList(items.subList(Math.min(n, items.size()), items.size()));
    }

    /** All but the first element. */
    public static List drop(List items) { return drop(1, items); }
    public static List dropFirstItems(int n, List items) { return drop(n, items); }

    /** The elements from index from to the end. */
    public static List slice(List items, int from) {
        // from is not clamped, so a value outside 0..size makes subList throw.
        return new ArrayList(items.subList(from, items.size()));
    }

    public static List withoutLast(List items) {
        // The max with 0 keeps an empty list empty instead of failing.
        return new ArrayList(items.subList(0, Math.max(0, items.size() - 1)));
    }

    public static ArrayList chunked(Iterable items, int size) {
        // A size of zero or less is rejected up front, since the loop's step would otherwise never
        // advance.
        if (size <= 0) throw new IllegalArgumentException("size " + size + " must be greater than zero.");
        List all = list(items);
        ArrayList out = new ArrayList();
        // Each chunk copies its window, and only the last chunk may be shorter. For example, 5
        // items in chunks of 2 give sizes 2, 2 and 1.
        for (int i = 0; i < all.size(); i += size) out.add(new ArrayList(all.subList(i, Math.min(all.size(), i + size))));
        return out;
    }

    /**
     * Duplicates are removed through a LinkedHashSet, so each value stays at its first
     * occurrence's position.
     */
    public static List distinct(Iterable items) { return new ArrayList(toSet(items)); }
    public static List distinctOf(Iterable items) { return distinct(items); }

    public static Set toSet(Iterable items) {
        LinkedHashSet out = new LinkedHashSet();
        for (Object o : items) out.add(o);
        return out;
    }

    public static Set toMutableSet(Iterable items) { return toSet(items); }

    public static List toList(Iterable items) {
        ArrayList out = new ArrayList();
        for (Object o : items) out.add(o);
        return out;
    }

    /**
     * The cast holds because toList always builds an ArrayList.
     */
    public static ArrayList toCollection(Iterable items) { return (ArrayList) toList(items); }

    public static boolean contains(Iterable items, Object item) {
        // A Collection answers with its own contains. Any other iterable is scanned element by
        // element with EqualityUtils.areEqual.
        if (items instanceof Collection) return ((Collection) items).contains(item);
        for (Object o : items) if (EqualityUtils.areEqual(o, item)) return true;
        return false;
    }

    public static boolean containsItem(Iterable items, Object item) { return contains(items, item); }

    public static ArrayList plus(Collection items, Object element) {
        ArrayList out = new ArrayList(items);
        // An Iterable element is spread into the result rather than added as one item, so concat
        // and plusAll append each item of more. To add a list as a single element, use
        // plusElement.
        if (element instanceof Iterable) {
            for (Object o : (Iterable) element) out.add(o);
        } else {
            out.add(element);
        }
        return out;
    }

    public static ArrayList plusElement(Collection items, Object element) {
        ArrayList out = new ArrayList(items);
        out.add(element);
        return out;
    }

    public static List withElement(List items, Object element) { return plusElement(items, element); }
    public static ArrayList concat(Collection items, Collection more) { return plus(items, more); }
    public static ArrayList plusAll(Collection items, Collection more) { return plus(items, more); }

    public static List prepend(List items, Object element) {
        // Presized for the one extra element, which goes first.
        ArrayList out = new ArrayList(items.size() + 1);
        out.add(element);
        out.addAll(items);
        return out;
    }

    /** The list without the first occurrence of element. */
    public static List minusElement(List items, Object element) {
        ArrayList out = new ArrayList(items);
        // remove(Object) removes only the first equal element. An absent element leaves the copy
        // unchanged.
        out.remove(element);
        return out;
    }

    public static List sorted(Iterable items) {
        ArrayList out = (ArrayList) toList(items);
        // Uses natural ordering, so the elements must be Comparable. The sort is stable.
        Collections.sort(out);
        return out;
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        ArrayList out = (ArrayList) toList(items);
        // Sorts with the given comparator. The sort is stable, so elements it treats as equal keep
        // their order.
        out.sort(comparator);
        return out;
    }

    /**
     * Kotlin's joinToString with its defaults mask: bit 0 separator (", "), bit 1 prefix, bit 2
     * postfix ("" each), bit 5 transform (none). A transform is a one-argument function.
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Object transform, int mask) {
        // For example, mask 7 uses ", " with an empty prefix and postfix, and keeps the given
        // transform.
        if ((mask & 1) != 0) separator = ", ";
        // A null prefix or postfix is also treated as empty even when its mask bit is clear.
        if ((mask & 2) != 0 || prefix == null) prefix = "";
        if ((mask & 4) != 0 || postfix == null) postfix = "";
        if ((mask & 32) != 0) transform = null;
        StringBuilder out = new StringBuilder(prefix);
        int count = 0;
        for (Object o : items) {
            // The post-increment puts a separator before every element except the first.
            if (count++ > 0) out.append(separator);
            // The transform is cast to Function1 and its result to CharSequence, so it must return
            // text.
            if (transform != null) out.append((CharSequence) ((kotlin.jvm.functions.Function1) transform).invoke(o));
            else if (o instanceof CharSequence) out.append((CharSequence) o);
            else if (o instanceof Character) out.append(((Character) o).charValue());
            else out.append(o);
        }
        return out.append(postfix).toString();
    }

    public static String joinToString$default(Iterable items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Object transform, int mask) {
        // Forwards unchanged, since joinToString already resolves the mask itself.
        return joinToString(items, separator, prefix, postfix, transform, mask);
    }

    /** A read-only list of the items (ListFactory.listOf). */
    public static List listOf(Object[] items) {
        return ListFactory.listOf(items);
    }
}
