/*
 * Holds the suspended state of DeferredReleaser.emitEnd between resumptions. invokeSuspend stores
 * the resumed value, flags the frame as resumed and re-enters emitEnd with this same frame, so
 * label and result carry over.
 */
package unnamed;

/** Frame of DeferredReleaser.emitEnd: the locals kept while the emit is suspended. */
public final class EmitEndContinuation extends ContinuationImpl {
    public final DeferredReleaser node;
    public Object result;
    public int label;

    public EmitEndContinuation(DeferredReleaser node, Continuation completion) {
        super(completion);
        this.node = node;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, so emitEnd continues from label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return DeferredReleaser.emitEnd(this.node, this);
    }
}
