package unnamed;

import java.nio.ByteBuffer;

/**
 * Declares index-addressed buffer operations: reading and writing ByteBuffers at an index,
 * seeking, copying regions, searching and comparing values, plus flush, reset and state accessors.
 * It has no behavior of its own, so each call means what its implementer makes it mean.
 */
public interface BufferCodec {
    void writeBytes(int index, ByteBuffer buffer);

    void readBytes(int index, ByteBuffer buffer);

    void seek(int index, long start, long end);

    void setInt(int key, int value);

    void setFlag(int key, int value);

    int indexOf(int value, int from, int to);

    void flush();

    void reset();

    Object getState();

    Object getBuffer();

    void skip(int count);

    boolean isReady();

    Object getHandle();

    void copyRegion(int index, int offset, int length, int destIndex, int destOffset);

    void select(int index);

    int position();

    void rewind(int index);

    int compare(int left, int right);
}
