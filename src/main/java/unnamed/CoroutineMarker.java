/*
 * Holds a single alias field and has no instances; comparing a result by == against either name
 * gives the same answer.
 */
package unnamed;

/**
 * Another name for the suspension marker: COROUTINE_SUSPENDED is the same object as
 * CoroutineSingletons.COROUTINE_SUSPENDED, returned by a suspend call that did not finish yet.
 */
public final class CoroutineMarker {
    public static final Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    private CoroutineMarker() {
    }
}
