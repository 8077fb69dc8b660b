/*
 * Declares, on top of PlaybackClock, the operations of a media period: choosing tracks, seeking
 * and adjusting seek positions, discarding buffered data, continuing loading and rethrowing a
 * preparation error.
 */
package unnamed;

public interface MediaPeriod extends PlaybackClock {

    long adjustSeekPosition(long position, ByteRange parameters);

    void continueLoading(StatsHolder holder, long position);

    void discardBuffer(long position);

    TrackGroupList getTrackGroups();

    void maybeThrowPrepareError();

    long readDiscontinuity();

    long seekTo(long position);

    long selectTracks(TrackReader[] selections, boolean[] retainFlags, TrackReader[] streams, boolean[] resetFlags, long position);

}
