/*
 * Equality and hashing go by the identity of the prefetch state, so two elements match only when
 * they hold the very same object.
 */
package unnamed;

/**
 * The modifier element that puts a lazy layout's prefetch state on the layout's node
 * (Compose's traversablePrefetchState), added by SwitchableComposeLambda kind 0 when
 * the layout has a prefetch state. It carries the state as data; equal for the same state, so a
 * recomposition with it keeps the node's modifier unchanged.
 */
public final class TraversablePrefetchElement implements Modifier2 {
    public final LazyLayoutPrefetchState prefetchState;

    public TraversablePrefetchElement(LazyLayoutPrefetchState prefetchState) {
        this.prefetchState = prefetchState;
    }

    @Override
    public final boolean equals(Object other) {
        // References are compared, not equals, so a different state object that looks equal still
        // makes the elements differ.
        return other instanceof TraversablePrefetchElement && ((TraversablePrefetchElement) other).prefetchState == this.prefetchState;
    }

    @Override
    public final int hashCode() {
        // identityHashCode agrees with the reference equality above, so equal elements always hash
        // alike.
        return System.identityHashCode(this.prefetchState);
    }
}
