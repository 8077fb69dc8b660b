/*
 * attach and detach bracket the time in which prefetching works. schedulePrefetch captures the
 * provider, subcompose state and scheduler at call time, so work already scheduled still runs
 * against them after a detach. The items themselves are only fetched when the scheduler runs the
 * work.
 */
package unnamed;

import java.util.List;

/**
 * A lazy layout's prefetch state (Compose's LazyLayoutPrefetchState). While
 * the lazy layout that takes it is composed (SwitchableComposeLambda kind 0; its effect, DisposableEffectBody 5,
 * attaches it) it knows the layout's items, its subcompose state and the prefetch scheduler:
 * schedulePrefetch(index, constraints) then has the scheduler compose the item at index ahead of
 * its measure (into its slot, keyed by the item's key) and measure its nodes under the packed
 * constraints, on the next frame. Detached, nothing is prefetched (no handle).
 */
public final class LazyLayoutPrefetchState {
    private ItemsProvider itemsProvider;
    private SubcomposeLayoutState layoutState;
    private PrefetchScheduler scheduler;

    final void attach(ItemsProvider itemsProvider, SubcomposeLayoutState layoutState, PrefetchScheduler scheduler) {
        this.itemsProvider = itemsProvider;
        this.layoutState = layoutState;
        this.scheduler = scheduler;
    }

    final void detach() {
        this.itemsProvider = null;
        this.layoutState = null;
        this.scheduler = null;
    }

    public final PrefetchHandle schedulePrefetch(int index, long constraints) {
        // Copied into locals so that the null check and the lambda see one consistent set even if
        // detach runs in between.
        PrefetchScheduler scheduler = this.scheduler;
        ItemsProvider provider = this.itemsProvider;
        SubcomposeLayoutState state = this.layoutState;
        // Any one of them missing means detached: the handle is null and nothing is scheduled.
        if (scheduler == null || provider == null || state == null) {
            return null;
        }
        kotlin.jvm.functions.Function0<kotlin.Unit> work = () -> {
            // Items are fetched when the work runs, so the index is checked against the list as it
            // is then; index 12 with 10 items left does nothing.
            Items items = (Items) provider.itemsFactory.invoke();
            if (index >= 0 && index < items.size()) {
                ItemState itemState = new ItemState();
                itemState.key = items.getKey(index);
                itemState.index = index;
                // precompose returns the item's nodes, and each is measured under the same packed
                // constraints passed to schedulePrefetch.
                List nodes = state.precompose(itemState.key, new ContentLambda2(provider, 22, itemState));
                for (Object node : nodes) {
                    ((Item) node).measure(constraints);
                }
            }
            return kotlin.Unit.INSTANCE;
        };
        // Returns the scheduler's handle; the work itself runs whenever the scheduler invokes it.
        return scheduler.schedule(index, constraints, false, work);
    }
}
