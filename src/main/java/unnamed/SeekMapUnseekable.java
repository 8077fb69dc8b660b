/*
 * Adds no behaviour of its own and passes durationUs straight to UnseekableSeekMap.
 */
package unnamed;

/**
 * Another name for UnseekableSeekMap (it extends it): a stream that can only be read from the
 * start.
 */
public final class SeekMapUnseekable extends UnseekableSeekMap {
    public SeekMapUnseekable(long durationUs) {
        super(durationUs);
    }
}
