/*
 * Watches frame timestamps and flags intervals that stray from the first measured interval,
 * keeping one outlier flag per slot of a 15-slot ring. addSample expects timestamps in order.
 * isStable is true once more than 15 samples have arrived and no slot is flagged, and reset starts
 * the count over.
 */
package unnamed;

import java.util.Arrays;

public final class FrameIntervalTracker {
    private static final int TRACKED_INTERVALS_COUNT = 15;
    /**
     * Threshold in nanoseconds. With a first interval of 16,666,667 ns, an interval of 18,000,000
     * ns differs by 1,333,333 and is flagged.
     */
    private static final long OUTLIER_REFRESH_RATE_THRESHOLD_NS = 1_000_000;

    public final boolean[] outlierFlags = new boolean[TRACKED_INTERVALS_COUNT];

    public long intervalSum;
    public long validCount;
    public long sampleCount;
    public long firstTimestamp;
    public long lastTimestamp;
    public long lastInterval;
    public int outlierCount;

    public boolean isStable() {
        return sampleCount > TRACKED_INTERVALS_COUNT && outlierCount == 0;
    }

    public void addSample(long timestamp) {
        if (sampleCount == 0) {
            firstTimestamp = timestamp;
        } else if (sampleCount == 1) {
            intervalSum = timestamp - firstTimestamp;
            validCount = 1;
            lastInterval = intervalSum;
        } else {
            long interval = timestamp - lastTimestamp;
            // This is the slot for the current sample. A flag clears only when a later in-range
            // interval lands in the same slot, 15 samples later.
            int index = (int) (sampleCount % TRACKED_INTERVALS_COUNT);
            // Intervals that deviate from the first interval by more than the threshold are flagged as outliers.
            if (Math.abs(interval - lastInterval) <= OUTLIER_REFRESH_RATE_THRESHOLD_NS) {
                intervalSum += interval;
                validCount++;
                if (outlierFlags[index]) {
                    outlierFlags[index] = false;
                    outlierCount--;
                }
            } else if (!outlierFlags[index]) {
                outlierFlags[index] = true;
                outlierCount++;
            }
        }
        sampleCount++;
        lastTimestamp = timestamp;
    }

    /**
     * firstTimestamp, lastTimestamp and lastInterval are not cleared here, because the next two
     * samples overwrite them before they are read.
     */
    public void reset() {
        intervalSum = 0;
        validCount = 0;
        sampleCount = 0;
        outlierCount = 0;
        Arrays.fill(outlierFlags, false);
    }
}
