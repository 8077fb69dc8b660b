/*
 * Forwards resumeCancellable unchanged to CoreUtils; the private constructor prevents instances.
 */
package unnamed;

/**
 * Starting coroutines (another name for the helpers of {@link CoreUtils}): resumeCancellable
 * resumes an intercepted continuation with a value, which its dispatcher then runs.
 */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static void resumeCancellable(Continuation continuation, Object value) {
        CoreUtils.resumeCancellable(continuation, value);
    }
}
