/*
 * Contract to start, seek, flush and exchange codec input and output buffers.
 */
package unnamed;

public interface CodecBuffers {
    void start();

    void seekTo(long timeUs);

    Object dequeueInputBuffer();

    Object dequeueOutputBuffer();

    void queueInput(ValuedNode node);

    void flush();
}
