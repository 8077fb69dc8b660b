/*
 * Resumable state for a suspending call on owner: invokeSuspend stores the result, sets the top
 * bit of label, and calls owner.execute again with itself.
 */
package unnamed;

public final class SuspendContinuation3 extends ContinuationImpl {
    public ContinuationContext savedState;
    public Object result;
    public int label;
    public final SuspendOwner owner;

    public SuspendContinuation3(SuspendOwner owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
