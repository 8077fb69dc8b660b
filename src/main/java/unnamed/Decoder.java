/*
 * Adds one position call to the buffer queue operations of CodecBuffers.
 */
package unnamed;

/**
 * A media decoder fed and drained through buffer queues (media3's Decoder): the CodecBuffers
 * queue operations plus the playback position the output is for.
 */
public interface Decoder extends CodecBuffers {
    void setPositionUs(long positionUs);
}
