/*
 * Rethrows a RuntimeException or Error as it is. Only checked exceptions are wrapped, in a
 * RuntimeException that keeps the original as its cause.
 */
package unnamed;

/** What the HTML/XML node model does with a failure that cannot happen (a refused clone): rethrows it unchecked. */
public final class ErrorHandler {
    private ErrorHandler() {
    }

    public static void handle(Throwable e) {
        if (e instanceof RuntimeException) {
            throw (RuntimeException) e;
        }
        if (e instanceof Error) {
            throw (Error) e;
        }
        throw new RuntimeException(e);
    }
}
