/*
 * Stores a growing byte sequence in 512-byte chunks kept in a list, with size counting the logical
 * bytes. readFrom reserves room with ensureCapacity first and then fills chunks from a stream,
 * lowering size again if the stream ends early. byteAt and readBytes read back using index >> 9
 * for the chunk and index & 511 for the position in it. readBytes copies at most up to the end of
 * one chunk per call, so callers loop for longer reads.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public final class ChunkedByteBuffer {
    public long size;
    public int flags;
    public Object chunks;

    public ChunkedByteBuffer() {
        flags = 0;
        chunks = new ArrayList();
    }

    public int readFrom(InputStream is, int maxBytes) throws IOException {
        if (maxBytes <= 0) {
            return 0;
        }
        final long offset = this.size;

        // Passes the index of the last byte to be written, so size already becomes offset +
        // maxBytes before any data arrives.
        ensureCapacity(maxBytes + offset - 1);
        // Figure out what chunk to start writing in.
        int chunkIndex = (int) (offset >> 9/*chunkShift*/);
        int chunkBitIndex = (int) (offset & 511/*chunkMask*/);

        // Read bytes into the chunks.
        int remaining = maxBytes;
        int readBytes = 0;
        while (remaining > 0) {
            List<byte[]> l = (List<byte[]>) chunks;
            byte[] chunk = l.get(chunkIndex);
            // At most the rest of the current chunk is filled per pass; at position 488 that is 24
            // bytes.
            int chunkBytesToRead = Math.min(512/* chunkSize*/ - chunkBitIndex, remaining);
            remaining -= chunkBytesToRead;
            readBytes += chunkBytesToRead;
            while (chunkBytesToRead > 0) {
                // One read can return fewer bytes than asked, so the inner loop keeps reading into
                // the same chunk until its share is full.
                int i = is.read(chunk, chunkBitIndex, chunkBytesToRead);
                if (i < 0) {
                    // Give back the reserved bytes that were never filled.
                    this.size -= (long) (remaining + chunkBytesToRead);
                    // readBytes already counted this chunk's whole share, so subtracting the
                    // unfilled part leaves the number of bytes actually stored.
                    return readBytes - chunkBytesToRead;
                }
                chunkBytesToRead -= i;
                chunkBitIndex += i;
            }
            chunkIndex++;
            chunkBitIndex = 0;
        }

        return readBytes;
    }

    public int byteAt(long index) {
        // Indexes at or past size return -1, matching InputStream's end marker.
        if (index >= size) return -1;
        List<byte[]> l = (List<byte[]>) chunks;
        byte[] chunk = l.get((int) (index >> 9));
        // Masks the signed byte to 0..255, so a stored byte never looks like the -1 end marker.
        return chunk[(int) (index & 0x1ff)] & 0xff;
    }

    public int readBytes(long sourceIndex, int offset, int maxBytes, byte[] outBuffer) {
        // Bounds are checked before the zero-length shortcut, so bad arguments throw even when
        // maxBytes is 0.
        if (maxBytes > outBuffer.length - offset || maxBytes < 0 || offset < 0) {
            throw new IndexOutOfBoundsException();
        }
        if (maxBytes == 0) return 0;

        // Limit to max remaining.
        if (sourceIndex >= size) return -1;
        // Example: size 600, sourceIndex 550, maxBytes 100 gives gap 50.
        int gap = (sourceIndex + maxBytes > size) ? (int) (size - sourceIndex) : maxBytes;

        List<byte[]> l = (List<byte[]>) chunks;
        byte[] chunk = l.get((int) (sourceIndex >> 9));
        int chunkBitIndex = (int) (sourceIndex & 0x1ff);
        // The copy stops at the chunk boundary: from index 500 only 12 bytes come back even if gap
        // is larger.
        int chunkGap = Math.min(gap, 512 - chunkBitIndex);
        System.arraycopy(chunk, chunkBitIndex, outBuffer, offset, chunkGap);
        return chunkGap;
    }

    public void ensureCapacity(long lastByteIndex) {
        List<byte[]> l4 = (List<byte[]>) chunks;
        int chunkIndex = (int) (lastByteIndex >> 9);
        // When the list already holds enough chunks this is zero or negative and nothing is added.
        int chunksNeeded = chunkIndex - l4.size() + 1;
        for (int i1 = 0; i1 < chunksNeeded; i1++) {
            l4.add(new byte[512]);
        }
        // Size is set outright, so a smaller lastByteIndex also lowers it.
        size = lastByteIndex + 1;
    }

    public ChunkedByteBuffer(int unused) {}
}
