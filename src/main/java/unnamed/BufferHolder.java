/*
 * A mutable box around one Buffer2; because the field is volatile, a replacement is seen by other
 * threads on their next read.
 */
package unnamed;

/**
 * Holds the Buffer2 that events go to; the buffer may be set or replaced after the holder is handed
 * out, so a runner reads it only when it runs (InitCallbackRunner kind 0).
 */
public final class BufferHolder {
    public volatile Buffer2 buffer;

    public BufferHolder(Buffer2 buffer) {
        this.buffer = buffer;
    }
}
