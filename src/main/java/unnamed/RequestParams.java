/*
 * Describes a request with an open/close life and two suspending steps.
 */
package unnamed;

/**
 * A request that can be opened and closed, with two suspending steps: perform resumes through a
 * SuspendContinuation6 and process through a SuspendingContinuation. Each step returns its result,
 * or the suspended marker when it suspends.
 */
public interface RequestParams {
    void open();

    void close();

    /** Ends the request as canceled (a press that did not end in a release). */
    void cancel();

    /**
     * Returns the result directly or COROUTINE_SUSPENDED; in the latter case the result arrives
     * later through the continuation.
     */
    Object perform(Continuation continuation);

    Object process(Continuation continuation);
}
