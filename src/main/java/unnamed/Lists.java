/*
 * Static helpers that hand out a mutable list to fill and read-only wrappers around lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** List building: a builder that build freezes, and a fixed list of items. */
public final class Lists {
    private Lists() {
    }

    public static ArrayList<Object> builder() {
        return new ArrayList<>();
    }

    /** The built list, read-only. */
    public static List<Object> build(List<Object> builder) {
        // The wrapper is a view, not a copy: adds to builder after this call still show through
        // the returned list.
        return Collections.unmodifiableList(builder);
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        // Arrays.asList keeps the varargs array as its backing store, and the wrapper rejects
        // every write.
        return Collections.unmodifiableList(Arrays.asList(items));
    }
}
