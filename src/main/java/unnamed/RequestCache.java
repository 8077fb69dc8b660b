/*
 * Represents a bring-into-view request as a job that is completed by hand. The node completes it;
 * callers suspend in await. await returns at once when the job is already complete, and otherwise
 * registers a completion handler that resumes the caller's continuation with Unit or with the
 * failure.
 */
package unnamed;

/**
 * A deferred completed by hand (CompletableDeferred): the pending bring-into-view request of a
 * node, which callers await and the node completes. Built active; initParent ties it to a parent
 * job (or none).
 */
public final class RequestCache extends JobSupportBase {
    public RequestCache(boolean active) {
        super(active);
    }

    /**
     * Call before awaiting if the request should end with its parent job; passing no parent leaves
     * it standalone.
     */
    public void initParent(Job parent) {
        initParentJob(parent);
    }

    /**
     * Waits until the request is completed (Deferred.await of a Unit deferred): Unit at once when
     * it is done, its exception when it failed or was cancelled, else the suspended marker, the
     * continuation being resumed the same way on completion.
     */
    public Object await(Continuation continuation) {
        // Fast path: no handler is registered when the outcome is already known.
        if (isCompleted()) {
            Throwable cause = completionCause();
            if (cause != null) {
                // Runtime causes are rethrown as they are, while checked ones are wrapped, since
                // this method declares no checked exceptions.
                throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
            }
            return Unit.INSTANCE;
        }
        // Makes sure a job built inactive is running before the caller waits on it.
        start();
        Callback3 handle = invokeOnCompletion(false, false, new Function1() {
            @Override
            public Object invoke(Object cause) {
                // A Throwable cause resumes the caller with a failure; any other value, including
                // null, resumes it normally with Unit.
                continuation.resumeWith(cause instanceof Throwable
                        ? kotlin.ResultKt.createFailure((Throwable) cause) : Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        });
        // An EmptyHandle result is handled like the completed case: the outcome is read here and
        // returned directly instead of suspending.
        if (handle == EmptyHandle.INSTANCE) {
            Throwable cause = completionCause();
            if (cause != null) {
                throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
            }
            return Unit.INSTANCE;
        }
        // Tells the coroutine machinery the caller is suspended until the handler above resumes
        // it.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
