/*
 * Contract for a source that reports its duration and readiness and can seek, with fast seeking
 * off unless an implementation overrides it.
 */
package unnamed;

public interface PlaybackSource {
    long getDuration();

    default boolean supportsFastSeek() {
        return false;
    }

    boolean isReady();

    SeekResult seekTo(long position);
}
