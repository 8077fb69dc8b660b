/*
 * A continuation that stores the value it is resumed with, sets the sign bit of suspendState while
 * keeping its lower bits, and calls its owner's computeSuspend with itself, null and zero.
 */
package unnamed;

public final class SuspendWrapper2 extends ContinuationImpl {
    public Object result;
    public final SuspendOwner owner;
    public int suspendState;

    public SuspendWrapper2(SuspendOwner applier, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = applier;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendState |= Integer.MIN_VALUE;
        return this.owner.computeSuspend(null, 0.0f, null, this);
    }
}
