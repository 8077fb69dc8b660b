/*
 * Formats and compares pointer ids, which are plain long values with no further structure here.
 */
package unnamed;

/** Helpers for a pointer id (Compose's PointerId, a long value): print and compare. */
public final class PointerIds {
    private PointerIds() {
    }

    public static String format(long id) {
        return "PointerId(value=" + id + ")";
    }

    public static boolean same(long a, long b) {
        return a == b;
    }
}
