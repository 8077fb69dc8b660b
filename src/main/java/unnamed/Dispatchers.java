package unnamed;

public abstract class Dispatchers {

    public static final DispatcherWrapper DEFAULT_CONTEXT = DispatcherWrapper.p;

    static {
        // This reads SchedulerSettings.o when this class initializes, and the value is thrown away.
        int i = SchedulerSettings.o;
    }
}
