/*
 * A mutable holder whose public fields callers fill and read. Ad group times start as an empty
 * array, so no ad group index is valid until a filled array is set.
 */
package unnamed;

/**
 * A period of a timeline: windowIndex the window it belongs to, positionInWindowUs its start within that window in
 * microseconds, and the start times of its ad groups, which getAdGroupTimeUs returns by index.
 */
public final class TimelinePeriod {
    public int windowIndex;
    public long positionInWindowUs;
    public long[] adGroupTimesUs = new long[0];

    public final long getAdGroupTimeUs(int adGroupIndex) {
        return adGroupTimesUs[adGroupIndex];
    }
}
