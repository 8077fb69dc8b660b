/*
 * Every seekTo returns the same result whatever position is asked, and isReady always answers
 * false.
 */
package unnamed;

/** The seek map of a stream that cannot seek: every seek goes back to the start (position 0). */
public class UnseekableSeekMap implements PlaybackSource {
    public final long durationUs;
    private final SeekResult startResult;

    public UnseekableSeekMap(long durationUs) {
        this.durationUs = durationUs;
        // Built once and reused, so all seeks return this identical object.
        this.startResult = new SeekResult(new SeekPosition(0L, 0L));
    }

    @Override
    public long getDuration() {
        return durationUs;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public SeekResult seekTo(long position) {
        return startResult;
    }
}
