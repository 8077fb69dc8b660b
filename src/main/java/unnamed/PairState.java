/*
 * Plain mutable holder of a reversed flag, a timestamp, a count and two FrameIntervalTracker
 * endpoints.
 */
package unnamed;

public final class PairState {

    public boolean reversed;
    public long timestamp;
    public int count;
    public FrameIntervalTracker startNode;
    public FrameIntervalTracker endNode;
}
