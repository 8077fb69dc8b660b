package unnamed;

public abstract class MainDispatcherHolder {
    public static final TimedEventListener mainDispatcher;

    static {
        String property;
        TimedEventListener delay;
        int cpuCount = SystemProps.cpuCount;
        try {
            property = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException e) {
            property = null;
        }
        boolean useDefault = property != null ? !Boolean.parseBoolean(property) : true;
        if (useDefault) {
            TimedEventListener fallback = DefaultExecutor.INSTANCE;
            delay = fallback;
        } else {
            ShapeRegistry scheduler = Dispatchers.Default;
            MainDispatcher loaded = MainDispatcherLoader.dispatcher;
            delay = loaded;
            MainDispatcher immediate = loaded.immediate;
            if (delay == null) {
                delay = DefaultExecutor.INSTANCE;
            }
        }
        mainDispatcher = delay;
    }
}
