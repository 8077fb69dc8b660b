/*
 * Adapts a Codec to the SimpleDecoder buffer pipeline, with two input and two output buffers. The
 * constructor grows each input buffer to 1024 bytes. decode passes the readable bytes of one input
 * buffer to the codec, resetting the codec first when asked. It then fills the output buffer with
 * the decoded audio and its start and end times. A decode failure is returned, not thrown.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class AudioDecoder extends SimpleDecoder implements Decoder {
    public final Codec decoder;

    public AudioDecoder(Codec codec) {
        super(new ValuedNode[2], new AudioOutputBuffer[2]);
        int i = this.availableInputBufferCount;
        Options2[] inputBufferArr = this.availableInputBuffers;
        // Every input buffer from the superclass must still be available before sizing, so the
        // loop reaches all of them.
        ContentComponents.checkState(i == inputBufferArr.length);
        for (Options2 inputBuffer : inputBufferArr) {
            inputBuffer.ensureCapacity(1024);
        }
        this.decoder = codec;
    }

    @Override
    public final Options2 createInputBuffer() {
        return new ValuedNode(1);
    }

    @Override
    public final TimedOperation createOutputBuffer() {
        return new AudioOutputBuffer(this);
    }

    @Override
    public final CodecException createUnexpectedDecodeException(Throwable th) {
        return new AudioDecodeException("Unexpected decode error", th);
    }

    @Override
    public final CodecException decode(Options2 inputBuffer, TimedOperation timedOperation, boolean z) {
        ValuedNode valuedNode = (ValuedNode) inputBuffer;
        AudioOutputBuffer audioOutputBuffer = (AudioOutputBuffer) timedOperation;
        try {
            if (false) {
                // keeps the catch clause below valid for the compiler
                throw (AudioDecodeException) null;
            }
            ByteBuffer byteBuffer = valuedNode.data;
            byteBuffer.getClass();
            byte[] bytes = byteBuffer.array();
            int limit = byteBuffer.limit();
            Codec codec = this.decoder;
            // When z is true the codec's state is cleared before this buffer is decoded.
            if (z) {
                codec.reset();
            }
            // Reads the backing array from index 0 up to limit, so the data is expected to start
            // at the array's first byte.
            DecodedAudio audioDecode = codec.decode(bytes, 0, limit);
            long j = valuedNode.timeUs;
            long j2 = valuedNode.value;
            // Long.MAX_VALUE means no end time was set; the end then equals the start, so timeUs
            // 5000 with value MAX_VALUE gives endTime 5000.
            if (j2 == Long.MAX_VALUE) {
                j2 = j;
            }
            audioOutputBuffer.timestamp = j;
            audioOutputBuffer.audio = audioDecode;
            audioOutputBuffer.endTime = j2;
            audioOutputBuffer.isRunning = false;
            return null;
        } catch (AudioDecodeException e) {
            return e;
        }
    }

    /**
     * Position changes need no handling in this decoder.
     */
    @Override
    public final void setPositionUs(long j) {
    }
}
