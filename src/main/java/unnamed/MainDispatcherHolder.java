/*
 * Chooses, once at class load, the delay source that is stored in mainDispatcher, alongside the
 * kotlinx main dispatcher.
 */
package unnamed;

public abstract class MainDispatcherHolder {
    public static final TimedEventListener mainDispatcher;
    /** The main-thread coroutine dispatcher (kotlinx Dispatchers.Main), where import results are applied. */
    public static final kotlin.coroutines.CoroutineContext dispatcher = kotlinx.coroutines.Dispatchers.getMain();

    static {
        String property;
        TimedEventListener delay;
        int cpuCount = SystemProps.cpuCount;
        try {
            // A SecurityException while reading the property is treated as if the property were
            // absent.
            property = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException e) {
            property = null;
        }
        // The default executor is used unless the property parses as true; an absent value, an
        // empty value or any other text means the default.
        boolean useDefault = property != null ? !Boolean.parseBoolean(property) : true;
        if (useDefault) {
            TimedEventListener fallback = DefaultExecutor.INSTANCE;
            delay = fallback;
        } else {
            DispatcherWrapper scheduler = Dispatchers.DEFAULT_CONTEXT;
            MainDispatcher loaded = MainDispatcherLoader.dispatcher;
            delay = loaded;
            MainDispatcher immediate = loaded.immediate;
            // If the loaded main dispatcher is null, the default executor is used instead.
            if (delay == null) {
                delay = DefaultExecutor.INSTANCE;
            }
        }
        mainDispatcher = delay;
    }
}
