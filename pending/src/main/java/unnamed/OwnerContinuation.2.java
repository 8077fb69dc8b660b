package unnamed;

public final class OwnerContinuation extends mi0 {
    public Object result;
    public int label;
    public final ContinuationOwner owner;

    public OwnerContinuation(ContinuationOwner owner, mi0 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // This sets the sign bit of label, then re-enters owner.resumeWith with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resumeWith(null, null, this);
    }
}
