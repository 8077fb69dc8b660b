/*
 * Runs when the effect enters the composition: it attaches the prefetch state to the three
 * collaborators and returns a Disposable that detaches it. The four slots are typed Object and
 * cast where they are used, so the caller must fill them in order: prefetch state, items provider,
 * subcompose state, scheduler.
 */
package unnamed;

/**
 * A disposable effect's body, variant picking the body (R8 merged them);
 * only the variant the files build is here:
 * 5 the lazy layout's prefetch (SwitchableComposeLambda kind 0): attaches the prefetch state
 *   (LazyLayoutPrefetchState) to the layout's items provider, subcompose state (SubcomposeLayoutState) and prefetch scheduler while
 *   the effect lasts, and detaches it when the effect is disposed.
 */
public final class DisposableEffectBody implements ValueCallback3 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int variant;

    public DisposableEffectBody(Object first, Object second, Object third, Object fourth, int variant) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object effectScope) {
        switch (this.variant) {
            // Every variant takes this one body, and effectScope is not read.
            default: {
                LazyLayoutPrefetchState prefetchState = (LazyLayoutPrefetchState) this.first;
                prefetchState.attach((ItemsProvider) this.second, (SubcomposeLayoutState) this.third, (PrefetchScheduler) this.fourth);
                // The method reference captures prefetchState, so detach runs on the same instance
                // that was attached once the effect leaves the composition.
                Disposable onDispose = prefetchState::detach;
                return onDispose;
            }
        }
    }
}
