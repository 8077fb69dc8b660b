/*
 * Joins a coroutine context element and Job into one contract covering start, cancellation with a
 * cause, awaiting, completion callbacks and attaching child jobs.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface CoroutineJob extends CoroutineContextElement, Job {

    CompletionHandle invokeOnCompletion(ValueCallback3 handler);

    Object await(ResumableContinuation continuation);

    CompletionHandle invokeOnCompletionWithOptions(boolean onCancelling, boolean invokeImmediately, CompletionListener handler);

    boolean isActive();

    void cancel(CancellationException cause);

    ChildHandle attachChild(ChildJob child);

    CancellationException getCancellationException();

    boolean start();
}
