/*
 * Both methods make the same call, ColorLong.intercepted, and return its result.
 */
package unnamed;

/** The continuation wrapped by its context's dispatcher (ColorLong.intercepted). */
public final class ContinuationUtils {
    private ContinuationUtils() {
    }

    public static Continuation intercepted(Continuation continuation) {
        return ColorLong.intercepted(continuation);
    }

    public static Continuation intercept(Continuation continuation) {
        return ColorLong.intercepted(continuation);
    }
}
