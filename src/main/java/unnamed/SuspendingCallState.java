/*
 * Continuation frame for a suspend call: it stores the resumed result, sets the top bit of
 * stateFlags, and calls runWithTimeout again with itself.
 */
package unnamed;

public final class SuspendingCallState extends ContinuationImpl
{
    public ErrorHolder continuation;
    public Object result;
    public int stateFlags;
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.stateFlags |= Integer.MIN_VALUE;
        return TypefaceCompatBase.runWithTimeout(0L, null, this);
    }
    
    public SuspendingCallState(final Continuation continuation) {
        super(continuation);
    }
}
