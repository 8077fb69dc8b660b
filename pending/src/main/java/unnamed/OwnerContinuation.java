package unnamed;

/**
 * Continuation state for the suspended process call on its owner; fields hold locals preserved
 * across suspension points.
 */
public final class OwnerContinuation extends ContinuationImpl {
    public UpdateInfo cursor;
    public Object result;
    public final DensityScope2 owner;
    public int stateLabel;
    public int index;
    public int count;
    public Object[] spilledLocals;

    public OwnerContinuation(DensityScope2 densityScope2, ContinuationImpl continuation) {
        super(continuation);
        this.owner = densityScope2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption so process continues from stateLabel
        // rather than starting over.
        this.stateLabel |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
