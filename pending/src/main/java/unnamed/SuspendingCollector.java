/*
 * Adapts a ValueTransformer to the emit callback. Each emitted value goes to delegate.transform
 * along with the continuation, and the coroutine suspension marker is returned unchanged when the
 * delegate suspends. Any other result yields Unit.
 */
package unnamed;

public final class SuspendingCollector implements AuthHandler {
    public final ValueTransformer2 delegate;

    public SuspendingCollector(final ValueTransformer delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object emit(final Object o, final ContinuationView continuation) {
        final Object g = this.delegate.transform(continuation, o);
        if (g == SuspensionMarker.COROUTINE_SUSPENDED) {
            return g;
        }
        return UnitType.UNIT;
    }
}
