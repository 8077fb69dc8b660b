/*
 * Continuation used by SuspendingSource.fetch: on resume it saves the result, sets the sign bit of
 * suspendState and calls fetch(0, 0, this) again, handing itself back so fetch can read those
 * fields.
 */
package unnamed;

public final class SuspendingCallback extends ContinuationImpl {
    public int suspendState;
    public Object result;
    public final SuspendingSource source;

    public SuspendingCallback(SuspendingSource suspendingSource, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.source = suspendingSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendState |= Integer.MIN_VALUE;
        return this.source.fetch(0L, 0L, this);
    }
}
