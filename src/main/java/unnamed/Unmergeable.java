/*
 * A static failure point: fail always throws an unchecked exception and never returns normally.
 */
package unnamed;

/** Failure of a semantics property whose values cannot be merged from several nodes. */
public final class Unmergeable {
    private Unmergeable() {
    }

    public static void fail() {
        throw new IllegalStateException("merge function called on unmergeable property");
    }
}
