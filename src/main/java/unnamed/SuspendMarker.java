/*
 * Holds a static alias of CoroutineSingletons.COROUTINE_SUSPENDED, so identity checks against
 * either name match; the private constructor prevents instances.
 */
package unnamed;

/**
 * Another name for the suspension marker (also SuspendState, the same object as CoroutineSingletons.COROUTINE_SUSPENDED
 * and CoroutineMarker.COROUTINE_SUSPENDED): what a suspend call of the program's own coroutine
 * machinery returns when it has suspended and will resume its continuation later.
 */
public final class SuspendMarker {
    public static final Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    private SuspendMarker() {
    }
}
