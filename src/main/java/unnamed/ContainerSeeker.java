package unnamed;

/**
 * A seeker for a stream container: b(input) reads ahead and returns the
 * position to seek to next (-1 when none), h(position) starts a seek, getSeekMap() the seek map
 * for the stream.
 */
public interface ContainerSeeker {
    long b(RandomAccessReader input);

    PlaybackSource getSeekMap();

    void h(long position);
}
