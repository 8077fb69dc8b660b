/*
 * Resolves the default value at most once. The first defaultValue call runs defaultFactory if it
 * is a Function0, or else takes the object itself, and every later call returns that cached
 * result. asFlow exposes the cached default to flow collectors.
 */
package unnamed;

/**
 * A composition local whose default value comes from a factory (kotlin Function0) that runs the
 * first time the local is read without a provider (compositionLocalOf { ... }). The base of
 * ProviderWrapper; TrieMapBuilder keys provided values by it.
 */
public abstract class AbstractStateStore extends CompositionLocal {
    public final Object defaultFactory;
    private Object defaultCache;
    private boolean defaultReady;

    public AbstractStateStore(Object defaultFactory) {
        super("local", null);
        this.defaultFactory = defaultFactory;
    }

    /**
     * synchronized makes the check and the store one step, so concurrent first reads never run the
     * factory twice. A null result is cached too, because defaultReady, not the value, records
     * that the factory has run.
     */
    @Override
    public synchronized Object defaultValue(Composer composer) {
        if (!defaultReady) {
            defaultCache = defaultFactory instanceof kotlin.jvm.functions.Function0
                    ? ((kotlin.jvm.functions.Function0<?>) defaultFactory).invoke() : defaultFactory;
            defaultReady = true;
        }
        return defaultCache;
    }

    /** A request to provide value for this local. */
    public abstract Request buildRequest(Object value);

    /** The local's values as a flow: its default value, emitted once to each collector. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Flow asFlow() {
        return new Flow() {
            @Override
            public Object collect(kotlinx.coroutines.flow.FlowCollector collector,
                                  kotlin.coroutines.Continuation continuation) {
                // Each collect emits the same cached default once and then completes. It passes
                // null as the composer, which defaultValue never reads.
                return collector.emit(defaultValue(null), continuation);
            }
        };
    }
}
