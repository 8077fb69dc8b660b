/*
 * DEFAULT is static and io is an instance field, but both point at process-wide singletons, so
 * every registry sees the same dispatchers.
 */
package unnamed;

/**
 * Registry of the shared dispatchers, read through DispatcherLocals: DEFAULT is the default (CPU)
 * dispatcher and io the blocking-IO one.
 */
public final class DispatcherRegistry {
    public static final CoroutineCoroutineDispatcher DEFAULT = CoroutineCoroutineDispatcher.instance;
    public final BaseDispatcher io = IoDispatcher.instance;
}
