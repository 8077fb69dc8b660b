/*
 * Constants run from the smallest unit to the largest, so ordinal order is size order; conversion
 * goes through timeUnit, e.g. SECONDS.timeUnit.toMillis(2) gives 2000.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * The unit of a duration (Kotlin's DurationUnit), with the java.util.concurrent unit that
 * converts amounts between units (Duration2.toUnit).
 */
public enum TimeScale {
    NANOSECONDS(TimeUnit.NANOSECONDS),
    MICROSECONDS(TimeUnit.MICROSECONDS),
    MILLISECONDS(TimeUnit.MILLISECONDS),
    SECONDS(TimeUnit.SECONDS),
    MINUTES(TimeUnit.MINUTES),
    HOURS(TimeUnit.HOURS),
    DAYS(TimeUnit.DAYS);

    public final TimeUnit timeUnit;

    TimeScale(TimeUnit timeUnit) {
        this.timeUnit = timeUnit;
    }
}
