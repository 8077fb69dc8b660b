/*
 * Value type for a time range in milliseconds with a speed divisor, where start must be below end,
 * and equals, hashCode and toString use all three fields.
 */
package unnamed;

import java.util.Locale;
import java.util.Objects;

public final class TimeSegment {
    public final long startTimeMs;
    public final long endTimeMs;
    /**
     * Stored without any check, so zero or negative values are accepted.
     */
    public final int speedDivisor;

    public TimeSegment(int speedDivisor, long startTimeMs, long endTimeMs) {
        // This checks startTimeMs < endTimeMs through CheckHelpers.require. An empty segment, such as 100 to 100,
        // fails the check.
        CheckHelpers.require(startTimeMs < endTimeMs);
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
        this.speedDivisor = speedDivisor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another TimeSegment with all three fields equal matches.
        if (obj != null && TimeSegment.class == obj.getClass()) {
            TimeSegment timeSegment = (TimeSegment) obj;
            if (this.startTimeMs == timeSegment.startTimeMs && this.endTimeMs == timeSegment.endTimeMs && this.speedDivisor == timeSegment.speedDivisor) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, so equal segments hash alike.
        return Objects.hash(Long.valueOf(this.startTimeMs), Long.valueOf(this.endTimeMs), Integer.valueOf(this.speedDivisor));
    }

    @Override
    public final String toString() {
        String str = MediaPlatformInfo.DEVICE_DEBUG_INFO;
        Locale locale = Locale.US;
        // Builds the text with HashCodeHelpers.newStringBuilder from startTimeMs and the two
        // labels, then appends endTimeMs and speedDivisor.
        return HashCodeHelpers.newStringBuilder(this.startTimeMs, "Segment: startTimeMs=", ", endTimeMs=").append(this.endTimeMs).append(", speedDivisor=").append(this.speedDivisor).toString();
    }
}
