package unnamed;

/**
 * Coroutine scheduler settings: o is the core pool size, the number of
 * processors and at least 2.
 */
public final class SchedulerSettings {
    public static final int o = Math.max(2, Runtime.getRuntime().availableProcessors());

    private SchedulerSettings() {
    }
}
