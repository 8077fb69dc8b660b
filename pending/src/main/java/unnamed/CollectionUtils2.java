package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * More collection helpers: list construction (listOf, listOfNotNull, singletons, asList), the
 * list builder (newListBuilder and its other names, then build and its other names), indices,
 * and the overflow failures of counted loops. Another name for CollectionUtils, which it extends.
 * The list builder is EntityList (Kotlin's ListBuilder): a mutable list that build() freezes.
 */
public abstract class CollectionUtils2 extends CollectionUtils {

    public static List listOf(Object... items) {
        if (items.length == 0) return EmptyList.INSTANCE;
        if (items.length == 1) return Collections.singletonList(items[0]);
        return Collections.unmodifiableList(Arrays.asList(items));
    }

    public static List asList(Object[] items) { return Arrays.asList(items); }
    public static List asListOf(Object[] items) { return Arrays.asList(items); }

    public static List listOfNotNull(Object... items) {
        ArrayList out = new ArrayList();
        for (Object o : items) if (o != null) out.add(o);
        return out;
    }

    public static ArrayList toNonNullList(Object[] items) { return (ArrayList) listOfNotNull(items); }

    public static List singletonList(Object item) { return Collections.singletonList(item); }
    public static List listOfOne(Object item) { return Collections.singletonList(item); }
    public static List listOfSingle(Object item) { return Collections.singletonList(item); }
    public static List singleItemList(Object item) { return Collections.singletonList(item); }
    public static List wrapIdInList(Object item) { return Collections.singletonList(item); }
    public static List listOfDefault(Object item) { return Collections.singletonList(item); }

    public static EntityList newListBuilder() { return new EntityList(); }
    public static EntityList newEntityList() { return new EntityList(); }
    public static EntityList createEntityList() { return new EntityList(); }
    public static EntityList createBuilder() { return new EntityList(); }
    public static EntityList newList() { return new EntityList(); }
    public static EntityList createList() { return new EntityList(); }

    /** Freezes a builder: the result is a read-only list of its elements. */
    public static List build(EntityList builder) {
        return Collections.unmodifiableList(new ArrayList((Collection) builder));
    }

    public static List buildList(EntityList builder) { return build(builder); }
    public static List frozen(EntityList builder) { return build(builder); }
    public static List toImmutable(EntityList builder) { return build(builder); }
    public static List toUnmodifiable(EntityList builder) { return build(builder); }

    public static List toList(Collection items) { return new ArrayList(items); }

    public static int lastIndex(List items) { return items.size() - 1; }
    public static int getLastIndex(List items) { return items.size() - 1; }
    public static int C(List items) { return items.size() - 1; }

    public static List indices(Collection items) {
        ArrayList out = new ArrayList(items.size());
        for (int i = 0; i < items.size(); i++) out.add(i);
        return out;
    }

    public static boolean isWhitespace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    public static int checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range 2..36");
        }
        return radix;
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    public static void n0() { throwIndexOverflow(); }
}
