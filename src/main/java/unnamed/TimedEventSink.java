/*
 * Callback interface receiving ticks, frames with player positions, and indexed track events.
 */
package unnamed;

public interface TimedEventSink {
    void onTick(long elapsedRealtimeUs);

    boolean offerFrame(RandomAccessReader bytes, long playerPositionUs);

    void onTrackEvent(long playerPositionUs, int index);
}
