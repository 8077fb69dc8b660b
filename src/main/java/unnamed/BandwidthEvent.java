/*
 * Immutable value holding one sample's stamp and number and the load's start and end in
 * milliseconds, all fixed by the constructor.
 */
package unnamed;

/** A bandwidth sample reported to analytics listeners (event 1006): its stamp, the sample number and the load's start and end times. */
public final class BandwidthEvent {
    public final EventStamp stamp;
    public final int sequence;
    public final long startMs;
    public final long endMs;

    public BandwidthEvent(EventStamp stamp, int sequence, long startMs, long endMs) {
        this.stamp = stamp;
        this.sequence = sequence;
        this.startMs = startMs;
        this.endMs = endMs;
    }
}
