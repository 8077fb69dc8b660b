/*
 * Static helpers that each throw unconditionally: an IllegalArgumentException or
 * IllegalStateException with the given message, or a no-branch exception.
 */
package unnamed;

public abstract class Preconditions2 {
    /** A when over an enum reached no branch (Kotlin's NoWhenBranchMatchedException). */
    public static final void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static final void checkArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    public static final void checkState(String str) {
        throw new IllegalStateException(str);
    }

    /**
     * Declared to return Void so callers can use it in an expression, though it never returns.
     */
    public static final Void fail(String str) {
        throw new IllegalStateException(str);
    }

}
