/*
 * Read once at class load; the default passed is 64 or the CPU count, whichever is larger.
 */
package unnamed;

/** Limits of the shared scheduler: d is the most threads blocking (IO) work may use at once. */
public final class SchedulerLimits {
    public static final int d = (int) CharUtils.getLongProperty("kotlinx.coroutines.io.parallelism",
            Math.max(64, SystemProps.cpuCount), 1, 2097150);

    private SchedulerLimits() {
    }
}
