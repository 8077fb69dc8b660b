/*
 * Throws an IllegalStateException carrying the caller's message unchanged; fail never returns
 * normally.
 */
package unnamed;

/** Errors of the compose runtime: a broken invariant of the composition (IllegalStateException). */
public final class RuntimeErrors {
    private RuntimeErrors() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
