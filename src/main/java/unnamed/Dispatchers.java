package unnamed;

public abstract class Dispatchers {

    public static final DispatcherWrapper DEFAULT_CONTEXT = DispatcherWrapper.DEFAULT;

    static {
        // This reads SchedulerSettings.CORE_POOL_SIZE when this class initializes, and the value is thrown away.
        int i = SchedulerSettings.CORE_POOL_SIZE;
    }
}
