/*
 * Holds the seek tolerances before and after a position, and picks, from two candidate sync
 * points, the one that is allowed and nearest the requested position.
 */
package unnamed;

/**
 * How far a seek may move from the requested position to land on a sync point (media3's
 * SeekParameters): the tolerance before and after it in us. EXACT moves nowhere.
 */
public final class ByteRange {
    public static final ByteRange EXACT = new ByteRange(0L, 0L);

    public final long toleranceBeforeUs;
    public final long toleranceAfterUs;

    public ByteRange(long toleranceBeforeUs, long toleranceAfterUs) {
        this.toleranceBeforeUs = toleranceBeforeUs;
        this.toleranceAfterUs = toleranceAfterUs;
    }

    /** The position to seek to: the sync point nearest position within the tolerances, else position. */
    public long resolve(long position, long firstSyncUs, long secondSyncUs) {
        long min = position - toleranceBeforeUs;
        long max = position + toleranceAfterUs;
        boolean firstOk = firstSyncUs >= min && firstSyncUs <= max;
        boolean secondOk = secondSyncUs >= min && secondSyncUs <= max;
        if (firstOk && secondOk) {
            // Ties go to the first sync point. For example, with position 100, tolerances 20 and
            // 20, and syncs 85 and 110, both fit in 80 to 120, and 110 is nearer.
            return Math.abs(firstSyncUs - position) <= Math.abs(secondSyncUs - position) ? firstSyncUs : secondSyncUs;
        }
        // With EXACT, only a sync point equal to position passes, so the result is always
        // position.
        return firstOk ? firstSyncUs : secondOk ? secondSyncUs : position;
    }
}
