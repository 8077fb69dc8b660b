/*
 * Lists the allowed thresholds in ascending order. Each carries its number of seconds as code and
 * the same number as idleSeconds.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Minimum time a book must stay open before it counts in the reading stats; code is the stored
 * "read_stats_threshold" value in seconds.
 */
public enum ReadStatsThreshold {
    Off(0),
    TenSeconds(10),
    ThirtySeconds(30),
    OneMinute(60),
    ThreeMinutes(180),
    FiveMinutes(300);

    public static final Companion Companion = new Companion();
    /**
     * Built from values(), so it keeps declaration order from Off to FiveMinutes and cannot be
     * modified.
     */
    public static final List ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));
    public final int code;
    /** Seconds without interaction after which reading time stops counting; the code itself. */
    public final int idleSeconds;

    ReadStatsThreshold(int code) {
        this.code = code;
        // Example: OneMinute gets code 60 and idleSeconds 60, and Off gets 0 for both.
        this.idleSeconds = code;
    }

    public static final class Companion {
    }
}
