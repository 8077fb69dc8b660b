/*
 * Holds a suspended DataProvider.fetch call's state for one owner; invokeSuspend records the
 * resumed value, sets label's top bit, and calls fetch again with the owner and itself.
 */
package unnamed;

public final class ProviderContinuation extends Continuation2 {
    public ElapsedTimeMark providerState;
    public final DataProvider owner;
    public DataSource cache;
    public int label;
    public Object result;

    public ProviderContinuation(DataProvider owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return DataProvider.fetch(owner, null, this);
    }
}
