/*
 * Adds no logic: millis and continuation go to Timing.delay unchanged, and its result is returned
 * as is.
 */
package unnamed;

/** delay with the frame as the continuation (Timing.delay): COROUTINE_SUSPENDED until it ends. */
public final class Delays {
    private Delays() {
    }

    public static Object delay(long millis, kotlin.coroutines.Continuation continuation) {
        return Timing.delay(millis, continuation);
    }
}
