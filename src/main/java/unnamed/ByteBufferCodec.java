/*
 * Contract for a buffer stage that accepts input buffers, exposes output buffers and maps an input
 * AudioFormat to an output one in process, with flush and reset hooks.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public interface ByteBufferCodec {
    /**
     * A shared zero-capacity direct buffer in native byte order.
     */
    ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    boolean isEnded();

    boolean isReady();

    ByteBuffer getOutput();

    void setListener(ByteSize listener);

    void queueInput(ByteBuffer buffer);

    AudioFormat process(AudioFormat currentState) throws UnhandledFormatException;

    void flush();

    void reset();

    /**
     * By default, timestamps pass through unchanged.
     */
    default long mapTimestamp(long timestampUs) {
        return timestampUs;
    }
}
