/*
 * On resumption, stores the result, sets the sign bit of label and re-enters owner.process with
 * this continuation.
 */
package unnamed;

public final class SuspendingContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public final RequestParams owner;

    public SuspendingContinuation(RequestParams owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit, leaving label's lower bits as they
        // were.
        label |= Integer.MIN_VALUE;
        return owner.process(this);
    }
}
