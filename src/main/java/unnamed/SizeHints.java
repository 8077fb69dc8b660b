/*
 * Gives the exact size for collections and the caller's guess otherwise. A three-item list yields
 * 3 whatever the default.
 */
package unnamed;

import java.util.Collection;

/** The size to presize a list with: a collection's own size, or the default for other iterables. */
public final class SizeHints {
    private SizeHints() {
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
