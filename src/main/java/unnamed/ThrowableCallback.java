/*
 * A single-method failure callback that takes a Throwable and returns nothing.
 */
package unnamed;

/** Told of a failure: invoke gets the throwable (a cancellation cause, an error to report). */
public interface ThrowableCallback {
    void invoke(Throwable error);
}
