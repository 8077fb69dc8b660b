/*
 * Holds a single alias for CoroutineSingletons.COROUTINE_SUSPENDED; the private constructor keeps
 * the holder from being instantiated.
 */
package unnamed;

/**
 * The suspension marker: COROUTINE_SUSPENDED is the program's own
 * (CoroutineSingletons.COROUTINE_SUSPENDED), what a suspending call returns when it
 * did not finish yet.
 */
public final class SuspensionMarker {
    public static final CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    private SuspensionMarker() {
    }
}
