/*
 * Immutable pair of longs; nothing checks the values, so negatives pass through.
 */
package unnamed;

/**
 * What one decoder reported since its last report: frames skipped and frames dropped; each report
 * is added to the running playback totals.
 */
public final class CounterDelta {
    public final long skipped;
    public final long dropped;

    public CounterDelta(long skipped, long dropped) {
        this.skipped = skipped;
        this.dropped = dropped;
    }
}
