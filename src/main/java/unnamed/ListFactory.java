/*
 * Builds new lists, freezes builders and wraps arrays.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Lists made and frozen: a new list builder, its read-only view, a list of given elements. */
public final class ListFactory {
    private ListFactory() {
    }

    public static GrowableList createList() {
        return new GrowableList();
    }

    /** Freezes the builder (buildList) and gives it as a read-only list. */
    public static List readOnly(List builder) {
        // An EntityList freezes itself through build; any other list gets an unmodifiable view,
        // which still shows later changes to the builder.
        if (builder instanceof EntityList) return ((EntityList) builder).build();
        return Collections.unmodifiableList(builder);
    }

    public static List listOf(Object[] items) {
        // An empty array gives the shared EmptyList; otherwise the result is a fixed-size list
        // backed by the array itself.
        return items.length == 0 ? EmptyList.INSTANCE : Arrays.asList(items);
    }
}
