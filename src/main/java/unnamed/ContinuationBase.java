/*
 * Holds no state of its own; the completion goes straight to ContinuationImpl, so subclasses get
 * its cached interception.
 */
package unnamed;

/**
 * The continuation of a compiled suspend function: the same thing as ContinuationImpl, under the
 * name ImportTaskContinuation and SuspendingContinuation extend, and that AbstractCoroutine tests
 * for before it invokes a suspend block directly.
 */
public abstract class ContinuationBase extends ContinuationImpl {
    public ContinuationBase(Continuation completion) {
        super(completion);
    }
}
