package unnamed;

/**
 * Continuation state for a suspended call on its owner; fields hold locals preserved across
 * suspension points. Its owner is either a DensityScope2 (the suspended process call) or a
 * ContinuationOwner (re-entered through resumeWith).
 */
public final class OwnerContinuation extends SuspendFunctionFrame {
    public UpdateInfo cursor;
    public Object result;
    public final DensityScope2 owner;
    public final ContinuationOwner continuationOwner;
    public int label;
    public int index;
    public int count;
    public Object[] spilledLocals;

    public OwnerContinuation(DensityScope2 densityScope2, ContinuationImpl continuation) {
        super(continuation);
        this.owner = densityScope2;
        this.continuationOwner = null;
    }

    public OwnerContinuation(ContinuationOwner owner, SuspendFunctionFrame completion) {
        super(completion);
        this.owner = null;
        this.continuationOwner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption so the owner continues from label
        // rather than starting over.
        this.label |= Integer.MIN_VALUE;
        if (this.owner != null) {
            return this.owner.process(null, this);
        }
        return this.continuationOwner.resumeWith(null, null, this);
    }
}
