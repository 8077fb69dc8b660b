/*
 * TimeUnit gives 1,000,000,000 nanoseconds in a second, and dividing by 100 yields 10,000,000
 * ticks.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Time unit helper: ticksPerSecond is the number of 100-nanosecond ticks in one second.
 */
public abstract class TickTime {
    public static long ticksPerSecond() {
        return TimeUnit.SECONDS.toNanos(1) / 100;
    }
}
