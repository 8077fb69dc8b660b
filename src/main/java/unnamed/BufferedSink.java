/*
 * A byte sink that is also a writable channel. Each write method returns a BufferedSink so calls
 * can be chained.
 */
package unnamed;

import java.nio.channels.WritableByteChannel;

public interface BufferedSink extends RawSink, WritableByteChannel {
    BufferedSink writeString(String string);

    BufferedSink writeByteSequence(ByteSequence byteString);

    BufferedSink writeLongValue(long value);

    BufferedSink write(byte[] bytes);

    BufferedSink writeByte(int i);

    BufferedSink writeShort(int i);

    BufferedSink writeInt(int i);

    @Override
    void flush();
}
