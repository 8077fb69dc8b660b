/*
 * Resumption frame for SliderComponents.awaitPager: its fields keep the saved values, and
 * invokeSuspend records the resumed result, sets label's sign bit and re-enters awaitPager with
 * this frame as the last argument.
 */
package unnamed;

public final class SuspendPagerContinuation extends Continuation2 {

    public boolean flagged;
    public int label;
    public Object result;
    public AuthHandler state;
    public PagerSession session;
    public PagerRequest request;

    public SuspendPagerContinuation(ContinuationView continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SliderComponents.awaitPager(null, null, false, this);
    }
}
