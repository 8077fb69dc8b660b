/*
 * Always throws IllegalStateException, embedding the given message inside a fixed internal-error
 * text; error never returns normally.
 */
package unnamed;

/** Failures of the UI runtime's internal invariants. */
public final class RuntimeChecks {
    private RuntimeChecks() {}

    public static void error(String message) {
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (" + message + "). Please report to Google or use https://goo.gle/compose-feedback");
    }
}
