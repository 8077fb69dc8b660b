/*
 * Static helpers over CollectionUtils and CollectionUtils2. List creation and the overflow errors
 * forward to CollectionUtils2, while build, buildList and toImmutable hand back their argument
 * unchanged. sortWith and mapAll add in-place sorting and a lazily mapped view.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Another name for the collection helpers (CollectionUtils, which it extends, and the list
 * construction of CollectionUtils2, which it forwards to); adds in-place sortWith.
 */
public abstract class ListUtils extends CollectionUtils {
    /** The stats rows' icon when no drawable is given: placeholder art (IconVector.placeholder, a filled rounded square). */
    public static VectorIcon placeholderIcon() { return IconVector.placeholder(); }
    public static ArrayList listOf(Object... items) { return CollectionUtils2.listOf(items); }
    public static GrowableList newListBuilder() { return CollectionUtils2.newListBuilder(); }
    public static GrowableList newBuilder() { return CollectionUtils2.newListBuilder(); }
    /**
     * The returned object is builder itself, with no copy or wrapping, so changes through either
     * reference affect both.
     */
    public static <T extends List> T build(T builder) { return builder; }
    public static <T extends List> T buildList(T builder) { return builder; }
    public static <T extends List> T toImmutable(T builder) { return builder; }
    public static List listOfSingle(Object item) { return CollectionUtils2.listOfSingle(item); }
    public static Object firstItem(List items) { return first(items); }
    public static void throwIndexOverflow() { CollectionUtils2.throwIndexOverflow(); }
    public static void throwCountOverflow() { CollectionUtils2.throwCountOverflow(); }

    /** Sorts the list in place; a list of one element or none is left as it is. */
    public static void sortWith(List items, Comparator comparator) {
        // The size check skips the sort for empty and one-element lists. For longer lists
        // List.sort uses comparator, which must accept every pair of elements.
        if (items.size() > 1) items.sort(comparator);
    }

    /** A view of list with each item passed through mapper, read on access (Guava's Lists.transform). */
    public static List mapAll(Mapper mapper, List list) {
        // Each get runs mapper again and size tracks list, so the view follows later changes to
        // list. AbstractList's defaults make the view unmodifiable.
        return new java.util.AbstractList() {
            @Override
            public Object get(int index) {
                return mapper.apply(list.get(index));
            }

            @Override
            public int size() {
                return list.size();
            }
        };
    }
}
