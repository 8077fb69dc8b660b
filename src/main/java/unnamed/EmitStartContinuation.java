/*
 * Carries the state of DeferredReleaser.emitStart across suspensions, where interaction and label
 * survive between calls. invokeSuspend stores the resumed value, sets the resumed flag and
 * re-enters emitStart with this frame rather than a new one.
 */
package unnamed;

/** Frame of DeferredReleaser.emitStart: the locals kept while the emit is suspended. */
public final class EmitStartContinuation extends ContinuationImpl {
    public final DeferredReleaser node;
    public StartInteraction interaction;
    public Object result;
    public int label;

    public EmitStartContinuation(DeferredReleaser node, Continuation completion) {
        super(completion);
        this.node = node;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, so emitStart continues from label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return DeferredReleaser.emitStart(this.node, this);
    }
}
