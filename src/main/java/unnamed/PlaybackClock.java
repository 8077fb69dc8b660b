/*
 * Interface for a component that loads media ahead of playback. It is queried for its loading
 * state and buffered position, and it is told when to keep loading or to drop buffered data.
 */
package unnamed;

/**
 * Something that loads media ahead of playback (media3's SequenceableLoader): whether it is
 * loading, how far it has buffered and where it loads next (us, Long.MIN_VALUE at the end), a
 * request to continue loading, and a chance to drop buffered data it no longer needs.
 */
public interface PlaybackClock {
    boolean isLoading();

    long getBufferedPosition();

    boolean continueLoading(LoadRequest request);

    long getNextLoadPosition();

    void reevaluate(long position);
}
