/*
 * Resumption object for AnnotationLite.fetch. invokeSuspend stores the delivered result and sets
 * the top bit of stateFlags, then re-enters fetch with null arguments and itself as the
 * continuation.
 */
package unnamed;

public final class FetchContinuation
extends ContinuationImpl {
    public int stateFlags;
    public Object result;
    public LoadPhase repository;
    public GestureScope request;

    public FetchContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.stateFlags |= Integer.MIN_VALUE;
        return AnnotationLite.fetch(null, null, this);
    }
}
