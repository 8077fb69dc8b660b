/*
 * Converts a count of 100 ns ticks since 1601 into a java.nio FileTime. TICKS_PER_SECOND (ten
 * million) splits the shifted count into whole seconds and a remaining tick count, which becomes
 * nanoseconds.
 */
package unnamed;

import java.nio.file.attribute.FileTime;
import java.time.Instant;

public abstract class WindowsFileTimes {

    public static final long TICKS_PER_SECOND;

    static {
        Instant epoch = Instant.EPOCH;

        TickTime.ticksPerSecond();
        TICKS_PER_SECOND = 10_000_000L;
    }

    // Input counts 100 ns ticks from 1601-01-01; the offset shifts them to 1970-01-01
    public static FileTime toFileTime(long windowsEpochTicks) {
        // addExact throws on overflow instead of wrapping.
        long epochTicks = Math.addExact(windowsEpochTicks, -116444736000000000L);
        // floorDiv and floorMod keep the remainder non-negative for times before 1970. Example: -1
        // tick is second -1 plus 9,999,999 ticks.
        long seconds = Math.floorDiv(epochTicks, WindowsFileTimes.TICKS_PER_SECOND);
        long ticks = Math.floorMod(epochTicks, WindowsFileTimes.TICKS_PER_SECOND);
        // Each tick is 100 ns: epochTicks 15,000,000 splits into 1 second and 5,000,000 ticks,
        // which is 500,000,000 ns.
        return FileTime.from(Instant.ofEpochSecond(seconds, ticks * 100));
    }

}
