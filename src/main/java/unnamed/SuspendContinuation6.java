/*
 * Resumes a suspended RequestParams.perform call: it stores the result, sets the top bit of state
 * while keeping its lower bits, and calls perform again with itself.
 */
package unnamed;

public final class SuspendContinuation6 extends Continuation2 {
    public Object result;
    public int state;
    public final RequestParams coroutine;

    public SuspendContinuation6(RequestParams params, Continuation2 completion) {
        super(completion);
        this.coroutine = params;
    }

    @Override public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return coroutine.perform(this);
    }
}
