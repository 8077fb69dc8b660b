/*
 * Declares the single callback that ends a wait with a failure cause.
 */
package unnamed;

/**
 * A suspended caller waiting on a flow slot; fail resumes it with the given error.
 */
public interface PendingContinuation {
    void fail(Throwable cause);
}
