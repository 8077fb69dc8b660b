/*
 * A two-method callback: onSuccess takes a result object, and onError takes a Throwable.
 */
package unnamed;

/**
 * Told how a submitted sign-in ended: with the result on success, or with the error that ended
 * it (the submit callback calls one of the two on the caller's handler).
 */
public interface ResultNotifier {
    void onSuccess(Object result);

    void onError(Throwable error);
}
