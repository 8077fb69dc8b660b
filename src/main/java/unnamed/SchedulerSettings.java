/*
 * Computed once at class load, so a single-processor device still gets 2.
 */
package unnamed;

/**
 * Coroutine scheduler settings: CORE_POOL_SIZE is the core pool size, the number of
 * processors and at least 2.
 */
public final class SchedulerSettings {
    public static final int CORE_POOL_SIZE = Math.max(2, Runtime.getRuntime().availableProcessors());

    private SchedulerSettings() {
    }
}
