/*
 * The contract for seeking in a stream: read returns the next position to go to, or -1, startSeek
 * begins a seek, and getSeekMap gives the stream's PlaybackSource.
 */
package unnamed;

/**
 * A seeker for a stream container: read(input) reads ahead and returns the
 * position to seek to next (-1 when none), startSeek(position) starts a seek, getSeekMap() the seek map
 * for the stream.
 */
public interface ContainerSeeker {
    long read(RandomAccessReader input);

    PlaybackSource getSeekMap();

    void startSeek(long position);
}
