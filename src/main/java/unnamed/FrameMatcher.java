/*
 * Each addTimestamp call moves the matcher on by one frame. The first call records a start and the
 * second fixes the reference duration. Every later call compares the gap since the previous
 * timestamp with that reference and updates the counts and the outlier ring. reset returns the
 * matcher to the first step.
 */
package unnamed;

/**
 * Tracks whether video frames come at a fixed interval: each frame's duration is compared with the
 * first one; durations within 1 ms of it count as matching (matchingFrameCount, their sum in
 * matchingDurationSumNs), others as outliers, remembered for the last 15 frames (outlierFlags, a
 * ring indexed by frame number). It is synced once more than 15 frames were seen and none of the
 * last 15 was an outlier.
 */
public final class FrameMatcher {
    private static final int SYNC_FRAMES = 15;
    private static final long MAX_MATCHING_DIFFERENCE_NS = 1000000L;

    public final boolean[] outlierFlags = new boolean[SYNC_FRAMES];
    public long frameCount;
    public long matchingFrameCount;
    public long matchingDurationSumNs;
    private long firstTimestampNs;
    private long firstDurationNs;
    private long lastTimestampNs;
    private int outlierCount;

    public boolean isSynced() {
        // More than 15 timestamps means at least 15 durations have been seen, the reference
        // included.
        return frameCount > SYNC_FRAMES && outlierCount == 0;
    }

    /**
     * The timestamps and the reference duration are not cleared, because the first two calls after
     * a reset overwrite them before they are read.
     */
    public void reset() {
        frameCount = 0L;
        matchingFrameCount = 0L;
        matchingDurationSumNs = 0L;
        outlierCount = 0;
        java.util.Arrays.fill(outlierFlags, false);
    }

    public void addTimestamp(long timestampNs) {
        if (frameCount == 0L) {
            firstTimestampNs = timestampNs;
        } else if (frameCount == 1L) {
            firstDurationNs = timestampNs - firstTimestampNs;
            matchingDurationSumNs = firstDurationNs;
            matchingFrameCount = 1L;
        } else {
            long durationNs = timestampNs - lastTimestampNs;
            // The slot is reused every 15 frames, so outlierCount covers only the last 15 compared
            // durations; a matching frame clears its slot's old flag.
            int index = (int) (frameCount % SYNC_FRAMES);
            // With a reference of 33,333,333 ns, a gap of 34,000,000 ns differs by 666,667 ns and
            // matches; a gap of 35,000,000 ns does not.
            if (Math.abs(durationNs - firstDurationNs) <= MAX_MATCHING_DIFFERENCE_NS) {
                matchingFrameCount++;
                matchingDurationSumNs += durationNs;
                if (outlierFlags[index]) {
                    outlierFlags[index] = false;
                    outlierCount--;
                }
            } else if (!outlierFlags[index]) {
                outlierFlags[index] = true;
                outlierCount++;
            }
        }
        frameCount++;
        lastTimestampNs = timestampNs;
    }
}
