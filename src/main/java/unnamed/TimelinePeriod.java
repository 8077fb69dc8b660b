package unnamed;

/**
 * A period of a timeline: c the window it belongs to, e its start within that window in
 * microseconds, and the start times of its ad groups, which getAdGroupTimeUs returns by index.
 */
public final class TimelinePeriod {
    public int c;
    public long e;
    public long[] adGroupTimesUs = new long[0];

    public final long getAdGroupTimeUs(int adGroupIndex) {
        return adGroupTimesUs[adGroupIndex];
    }
}
