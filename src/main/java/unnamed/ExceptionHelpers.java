/*
 * Static only; the identity check is needed because Throwable.addSuppressed rejects adding a
 * throwable to itself.
 */
package unnamed;

/** Kotlin's addSuppressed: attaches a failure to the one that propagates (never to itself). */
public final class ExceptionHelpers {
    private ExceptionHelpers() {
    }

    public static void addSuppressed(Throwable target, Throwable suppressed) {
        if (target != suppressed) {
            target.addSuppressed(suppressed);
        }
    }
}
