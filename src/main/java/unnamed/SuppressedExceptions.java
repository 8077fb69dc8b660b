/*
 * Static helper that attaches one throwable to another as suppressed. It skips the case first ==
 * second, which Throwable.addSuppressed would reject with IllegalArgumentException.
 */
package unnamed;

/**
 * Exception helpers: m attaches a second throwable to the first as a
 * suppressed one (not to itself).
 */
public final class SuppressedExceptions {
    private SuppressedExceptions() {
    }

    public static void addSuppressed(Throwable first, Throwable second) {
        if (first != second) {
            first.addSuppressed(second);
        }
    }
}
