/*
 * Lets the mutex queue drive a waiter without knowing its concrete class. attemptSuspend starts a
 * resume and reports it with a non-null Outcome, and deliver finishes that resume afterwards.
 */
package unnamed;

/**
 * A cancellable continuation as a mutex waiter sees it (ContinuationWrapper forwards to one):
 * attemptSuspend tries to resume it with value, giving a non-null outcome when it was resumed
 * (onCancellation then runs if it is cancelled before it gets to run); onSelectionChanged
 * registers it as a waiter in the queue segment at index, so a cancel frees that cell; tryCancel
 * cancels it with the cause unless it already completed; deliver completes a resume that
 * attemptSuspend started.
 */
public interface ContinuationDelegate extends Continuation {
    Outcome attemptSuspend(Object value, ContentFunction2 onCancellation);

    /**
     * Narrowed to the program's CoroutineContext, so callers can read the waiter's context without
     * a cast.
     */
    @Override
    CoroutineContext getContext();

    void onSelectionChanged(SelectionRange segment, int index);

    boolean tryCancel(Throwable cause);

    void deliver(Object token);
}
