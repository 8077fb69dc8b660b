/*
 * Re-exposes the single registry held by DispatcherLocals, so both names refer to the same
 * instance.
 */
package unnamed;

/**
 * Default value of the dispatcher composition local: the shared registry.
 */
public final class DispatcherDefaults {
    public static final DispatcherRegistry defaultDispatcherCallbacks = DispatcherLocals.dispatcherRegistry;

    private DispatcherDefaults() {
    }
}
