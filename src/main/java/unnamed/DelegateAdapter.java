/*
 * collect calls compute afresh on every collection, passing null as its argument. It emits that
 * one value and then returns whatever emit returns, so each collection receives exactly one item.
 */
package unnamed;

/**
 * The value flow of a composition local whose default is computed (compositionLocalWithComputedDefaultOf):
 * each collector gets the value that compute gives, computed when it collects (with no accessor
 * scope outside a composition).
 */
public final class DelegateAdapter implements Flow {
    public final Function1 compute;

    public DelegateAdapter(Function1 compute) {
        this.compute = compute;
    }

    @Override
    public Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        return collector.emit(compute.invoke(null), continuation);
    }
}
