/*
 * Keeps the estimator state in public fields for the release helper to update; only the rate
 * calculation lives here.
 */
package unnamed;

/**
 * Estimates a video's fixed frame rate from frame timestamps with two FrameMatchers: the current
 * one, and a candidate that restarts when the current one loses sync and replaces it once it syncs
 * (VideoFrameReleaseHelper drives both). framesWithoutSync counts frames since the current matcher
 * was last synced.
 */
public final class FrameRateEstimator {
    public FrameMatcher currentMatcher = new FrameMatcher();
    public FrameMatcher candidateMatcher = new FrameMatcher();
    public boolean candidateActive;
    public long lastTimestampNs = -9223372036854775807L;
    public int framesWithoutSync;

    /** Frames per second while synced, else -1. */
    public float getFrameRate() {
        if (!currentMatcher.isSynced() || currentMatcher.matchingFrameCount == 0L) {
            return -1.0F;
        }
        // Takes the mean matched duration, floored to whole nanoseconds: 33,366,666 ns gives 1e9 /
        // 33,366,666 ≈ 29.97 fps. A zero mean gives -1 instead of an infinite rate.
        long durationNs = currentMatcher.matchingDurationSumNs / currentMatcher.matchingFrameCount;
        return durationNs == 0L ? -1.0F : (float) (1.0E9 / durationNs);
    }
}
