/*
 * An immutable pair of two public final fields set once by the constructor, which accepts any
 * Throwable, including null.
 */
package unnamed;

/**
 * The value of a cancelled Describer future: whether cancel asked to interrupt, and the
 * CancellationException that get's exception is caused by.
 */
public final class CancelledResult {
    public final boolean wasInterrupted;
    public final Throwable cause;

    public CancelledResult(boolean wasInterrupted, Throwable cause) {
        this.wasInterrupted = wasInterrupted;
        this.cause = cause;
    }
}
